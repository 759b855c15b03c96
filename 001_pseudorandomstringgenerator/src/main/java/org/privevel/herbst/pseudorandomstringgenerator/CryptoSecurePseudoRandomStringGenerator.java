/*
 * Produces a string of the given length by drawing each character independently from alpha at a
 * random index; a length of zero or less yields an empty string.
 */
package org.privevel.herbst.pseudorandomstringgenerator;

public class CryptoSecurePseudoRandomStringGenerator extends SecurePseudoRandomStringGenerator {

  public String generate(String alpha, int length) {
    checkInitializationIntervall();
    StringBuilder out = new StringBuilder("");
    for(int i=0; i<length; i++) {
      out.append(generate(alpha));
    }
    return out.toString();
  }
  
  protected Character generate(String alpha) {
    // secureRandom.nextInt is uniformly distributed
    return alpha.charAt(secureRandom.nextInt(alpha.length()));
  }
  
}
