/*
 * Swing text document whose insertions succeed only when the resulting whole text is all digits
 * and its value does not exceed a fixed bound.
 */
package org.privevel.herbst.pseudorandomstringgenerator;

import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LimitedDigitsDocument extends PlainDocument {

  public static final long serialVersionUID = 1L;

  private final BigInteger limit;

  public LimitedDigitsDocument(int limit) {
    this.limit = BigInteger.valueOf(limit);
  }

  public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
    if(str == null) {
      return;
    }
    // accept only digits, and only as long as the whole number stays within the limit
    String text = new StringBuilder(getText(0, getLength())).insert(offs, str).toString();
    // With limit 100, inserting "9" after "99" gives 999 and is dropped. "007" passes because its
    // value is 7.
    if(text.matches("[0-9]+") && new BigInteger(text).compareTo(limit) <= 0) {
      super.insertString(offs, str, a);
    }
  }

}
