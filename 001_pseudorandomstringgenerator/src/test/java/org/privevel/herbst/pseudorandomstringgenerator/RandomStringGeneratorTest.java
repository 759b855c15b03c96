/*
 * Checks that the random string generators return exactly the requested number of characters, each
 * taken from the given alphabet. assertDrawnFrom does the length and membership check for both
 * tests. One test uses the generator, alphabet and length the Gui uses. The other runs each of
 * four generators through many repeated calls on a small alphabet.
 */
package org.privevel.herbst.pseudorandomstringgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomStringGeneratorTest {

  /**
   * Only membership is checked, not how the characters are spread, so repeats in the output are
   * allowed; the message names the first character missing from alpha.
   */
  private static void assertDrawnFrom(String alpha, int length, String out) {
    assertEquals(length, out.length());
    for(int i=0; i<out.length(); i++) {
      assertTrue("'" + out.charAt(i) + "' is not in the alphabet", alpha.indexOf(out.charAt(i)) >= 0);
    }
  }

  @Test
  public void generateJobDrawsTheGivenLengthFromTheDefaultAlphabet() {
    // as Gui does it: its generator, its default alphabet and length
    RandomStringGenerator rsGenerator = new CryptoSecurePseudoRandomStringGenerator();
    String alpha = Gui.LOWERCASE_ALPHA + Gui.UPPERCASE_ALPHA + Gui.DIGITS_ALPHA + Gui.COMMON_SPECIAL_CHARS;
    assertDrawnFrom(alpha, 16, rsGenerator.generate(alpha, 16));
  }

  @Test
  public void everyGeneratorDrawsFromTheAlphabetPastTheReseedInterval() {
    RandomStringGenerator[] generators = {new PseudoRandomStringGenerator(),
      new CryptoSecurePseudoRandomStringGenerator(), new ShuffleSecurePseudoRandomStringGenerator(),
      new ObscureRandomStringGenerator()};
    for(RandomStringGenerator generator : generators) {
      // Five draws beyond INITIALIZATION_INTERVALL, so calls past that interval are checked as
      // well as the first ones.
      for(int i=0; i<RandomStringGenerator.INITIALIZATION_INTERVALL + 5; i++) {
        assertDrawnFrom("xyz", 7, generator.generate("xyz", 7));
      }
    }
  }

}
