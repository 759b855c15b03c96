package org.privevel.herbst.pseudorandomstringgenerator;

public abstract class RandomStringGenerator {
  
  // reinitialize RNG only every x strings 
  protected static final int INITIALIZATION_INTERVALL = 50;
    
  private int stringCounter = 0;

  protected abstract void initialize();
  
  public String generate(String alpha, int length) {
    checkInitializationIntervall();
    return null;
  }

  protected void checkInitializationIntervall() {
    // this method is called each time each implementation of this method starts
    // it is used to check whether a initialization of the 
    // Random-/SecureRandom-/other-Generator is to be done
    if(stringCounter <= 0 || stringCounter >= INITIALIZATION_INTERVALL) {
      initialize();
      stringCounter = 0;
    }
    stringCounter++;
  }
  
}
