/*
 * Checks that a LimitedDigitsDocument built with Gui.MAX_OUTPUT_LENGTH refuses any insert that
 * contains a non-digit or that would push the number past that limit, and leaves the text as it
 * was when it refuses.
 */
package org.privevel.herbst.pseudorandomstringgenerator;

import static org.junit.Assert.assertEquals;

import javax.swing.text.BadLocationException;

import org.junit.Test;

public class LimitedDigitsDocumentTest {

  @Test
  public void takesDigitsOnlyUpToTheLimit() throws BadLocationException {
    LimitedDigitsDocument doc = new LimitedDigitsDocument(Gui.MAX_OUTPUT_LENGTH);
    doc.insertString(0, "16", null);
    doc.insertString(1, "a", null);
    doc.insertString(2, "-", null);
    assertEquals("16", doc.getText(0, doc.getLength()));
    // 1600000 is above the limit, 100000 and then 1000000 are not
    doc.insertString(2, "00000", null);
    assertEquals("16", doc.getText(0, doc.getLength()));
    // Removing the 6 leaves "1", so the next two inserts build 100000 and then 1000000 one step at
    // a time.
    doc.remove(1, 1);
    doc.insertString(1, "00000", null);
    doc.insertString(6, "0", null);
    assertEquals("1000000", doc.getText(0, doc.getLength()));
    // An eighth digit would give 10000000, past the limit, so the text must stay at seven digits.
    doc.insertString(7, "0", null);
    assertEquals("1000000", doc.getText(0, doc.getLength()));
  }

}
