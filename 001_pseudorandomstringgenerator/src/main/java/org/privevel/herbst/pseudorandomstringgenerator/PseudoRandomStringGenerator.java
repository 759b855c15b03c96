package org.privevel.herbst.pseudorandomstringgenerator;

import java.util.Random;

public class PseudoRandomStringGenerator extends RandomStringGenerator {

  protected Random random;
  
  // a) not very secure 
  // b) 48 bit internal state only, random string guessable with good luck...
  protected void initialize() {
    random = new Random();
    random.setSeed(System.nanoTime());
  }
  
  public String generate(String alpha, int length) {
    checkInitializationIntervall();
    StringBuilder out = new StringBuilder("");
    for(int i=0; i<length; i++) {
      out.append(generate(alpha));
    }
    return out.toString();
  }
  
  protected Character generate(String alpha) {
    return alpha.charAt(random.nextInt(alpha.length()));
  }
  
}
