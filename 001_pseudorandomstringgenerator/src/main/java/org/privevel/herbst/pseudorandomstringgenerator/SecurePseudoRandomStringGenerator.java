package org.privevel.herbst.pseudorandomstringgenerator;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

public abstract class SecurePseudoRandomStringGenerator extends PseudoRandomStringGenerator {

  protected SecureRandom secureRandom;
  
  protected void initialize() {
    // use the SHA1PRNG algorithm of the SUN provider; if it is not available,
    // the default algorithm is used
    try {
      secureRandom = SecureRandom.getInstance("SHA1PRNG", "SUN");
    } catch (NoSuchAlgorithmException e) {
      System.out.println("The SHA1PRNG algorithm from SUN was not found, using the default algorithm.");
      secureRandom = new SecureRandom();
    } catch (NoSuchProviderException e) {
      System.out.println("The SHA1PRNG algorithm from SUN was not found, using the default algorithm.");
      secureRandom = new SecureRandom();
    }
    // draw 10240 bytes once so that the generator seeds itself
    secureRandom.nextBytes(new byte[10240]);
  }
  
  public String generate(String alpha, int length) {
    checkInitializationIntervall();
    return null;
  }
  
}
