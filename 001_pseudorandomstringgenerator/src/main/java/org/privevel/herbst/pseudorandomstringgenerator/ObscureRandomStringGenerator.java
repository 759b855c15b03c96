/*
 * Builds a string by switching among three sub-generators for each character. The generator
 * selected by charCounter % 3 draws a letter from "ABC", and that letter picks which generator
 * draws the actual character from alpha. charCounter rises once per appended character and
 * persists across calls, so each call continues the rotation. initialize reinitializes all three
 * generators.
 */
package org.privevel.herbst.pseudorandomstringgenerator;

public class ObscureRandomStringGenerator extends RandomStringGenerator {

  protected int charCounter = 0;

  protected PseudoRandomStringGenerator prsGenerator = new PseudoRandomStringGenerator();
  protected CryptoSecurePseudoRandomStringGenerator csprsGenerator = 
    new CryptoSecurePseudoRandomStringGenerator();
  protected ShuffleSecurePseudoRandomStringGenerator ssprsGenerator = 
    new ShuffleSecurePseudoRandomStringGenerator();

  protected void initialize() {
    prsGenerator.initialize();
    csprsGenerator.initialize();
    ssprsGenerator.initialize();
  }

  public String generate(String alpha, int length) {
    checkInitializationIntervall();
    // infinite..., but just prevent overflow
    if(charCounter > Integer.MAX_VALUE - 1000000) {
      charCounter = charCounter % 3;
    }
    StringBuilder out = new StringBuilder("");
    for(int i=0; i<length; i++) {
      switch(chooseABorC()) {
        case 'A' : out.append(prsGenerator.generate(alpha)); charCounter++; break;
        case 'B' : out.append(csprsGenerator.generate(alpha)); charCounter++; break;
        case 'C' : out.append(ssprsGenerator.generate(alpha)); charCounter++; break;
        default  : /* no-op */ break;
      }
    }
    return out.toString();
  }

  protected Character chooseABorC() {
    if(charCounter % 3 == 0) { // charCounter modulo 3 == 0
      return prsGenerator.generate("ABC");
    } else if(charCounter % 3 == 1) { // charCounter modulo 3 == 1
      return csprsGenerator.generate("ABC");
    } else { // charCounter modulo 3 == 2
      return ssprsGenerator.generate("ABC");
    }
  }

}
