package org.privevel.herbst.pseudorandomstringgenerator;

import java.util.Arrays;
import java.util.Collections;

public class ShuffleSecurePseudoRandomStringGenerator extends SecurePseudoRandomStringGenerator {
  
  public String generate(String alpha, int length) {
    checkInitializationIntervall();
    StringBuilder out = new StringBuilder("");
    for(int i=0; i<length; i++) {
      out.append(generate(alpha));
    }
    return out.toString();
  }
  
  protected Character generate(String alpha) {
    // add alpha characters to array
    Character[] alphaArray = new Character[alpha.length()];
    for(int i=0; i<alpha.length(); i++) {
      alphaArray[i] = alpha.charAt(i);
    }
    // randomize array with strong RNG
    Collections.shuffle(Arrays.asList(alphaArray), secureRandom);
    // return first letter of randomized array as 
    // letter from shuffled alphabet
    return alphaArray[0];
  }
  
}
