/*
 * Swing window that builds a random string from an alphabet and a length the user edits. The
 * alphabet lives in jTextArea1, which starts with lowercase letters, uppercase letters, digits and
 * common special characters. The length lives in jTextArea2, and the result or an error message
 * goes to the read-only jTextArea3. Getters create components lazily and cache them in fields;
 * getJContentPane builds them all once, lays them out on a GridBagLayout and attaches one shared
 * ButtonListener. That listener dispatches on each button's action command, and on generate it
 * checks both inputs before calling rsGenerator.
 */
package org.privevel.herbst.pseudorandomstringgenerator;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

public class Gui extends JFrame {

  public static final long serialVersionUID = 2L;

  /**
   * Upper bound on the requested length, used inclusively in the listener's range check and shown
   * in the length label and error texts; it is also handed to the length field's document.
   */
  public static final int MAX_OUTPUT_LENGTH = 1000000;

  // a-z
  public static final String LOWERCASE_ALPHA = "abcdefghijklmnopqrstuvwxyz";
  // A-Z
  public static final String UPPERCASE_ALPHA = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  // 0-9
  public static final String DIGITS_ALPHA = "0123456789";
  // common special characters (space is not included)
  public static final String COMMON_SPECIAL_CHARS = "!\"#$%&'()*+,-./:;<=>?_";

  /**
   * Only generate(String, int) is called on this field, so any RandomStringGenerator subtype could
   * be assigned here without other changes; one instance serves every click, so any state it keeps
   * carries over between generations.
   */
  private RandomStringGenerator rsGenerator = new CryptoSecurePseudoRandomStringGenerator();

  // utility guis
  private final String jButton1Name = "add a-z";  
  /**
   * Each name is both the button's label and its action command, and ButtonListener picks a branch
   * by comparing the command with these fields, so a renamed button still works, but the six names
   * must stay distinct.
   */
  private final String jButton2Name = "add A-Z";
  private final String jButton3Name = "add 0-9";
  private final String jButton4Name = "add common special chars";
  private final String jButton5Name = "clear";
  
  /**
   * The surrounding spaces are part of the label and therefore of the action command as well; the
   * listener compares against this padded string.
   */
  private final String jButton6Name = "   generate   [Alt+Enter]   ";

  /**
   * Every component field stays null until its getter first runs; after that the getter returns
   * the cached instance.
   */
  private JPanel jPanelMain = null;
  private JLabel jLabel1 = null;
  private JLabel jLabel2 = null;
  private JLabel jLabel3 = null;
  private JTextArea jTextArea1 = null;
  private JScrollPane jScrollPaneJTextArea1 = null;
  private JTextArea jTextArea2 = null;
  private JScrollPane jScrollPaneJTextArea2 = null;
  private JTextArea jTextArea3 = null;
  private JScrollPane jScrollPaneJTextArea3 = null;
  private JButton jButton1 = null;
  private JButton jButton2 = null;
  private JButton jButton3 = null;
  private JButton jButton4 = null;
  private JButton jButton5 = null;
  private JButton jButton6 = null;
  
  /**
   * Construction is posted to the event dispatch thread with invokeLater, where Swing components
   * are meant to be created and shown.
   */
  public static void main(String[] args) {
    javax.swing.SwingUtilities.invokeLater(new Runnable() {	
      public void run() {
        Gui gui = new Gui();
        gui.setVisible(true);
      }
    });
  }

  public Gui() {
    initialize();
  }
  
  /**
   * The preferred size is set before pack, so pack sizes the frame to 720x580; the minimum size
   * stops the user shrinking it below 660x536.
   */
  private void initialize() {
    this.setContentPane(getJContentPane());
    this.setTitle("Pseudo Random String Generator");
    this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    this.setLocation(new Point(96, 68));
    this.setPreferredSize(new Dimension(720, 580));
    this.setMinimumSize(new Dimension(660, 536));
    this.pack();
  }
  
  /**
   * Builds the panel only on the first call; later calls return the same panel. Grid plan: row 0
   * step-1 label, rows 1-5 the alphabet area in columns 0-1 beside the five alphabet buttons in
   * column 2, row 6 step-2 label, row 7 length field, row 8 step-3 label, row 9 generate button,
   * row 10 output area across all three columns.
   */
  private JPanel getJContentPane() {
    if(jPanelMain == null) {

      GridBagConstraints jLabel1Constraints = new GridBagConstraints();
      jLabel1Constraints.gridwidth = 3;
      jLabel1Constraints.anchor = GridBagConstraints.WEST;
      jLabel1Constraints.gridx = 0;
      jLabel1Constraints.gridy = 0;
      jLabel1Constraints.insets = new Insets(10, 12, 4, 0);
      
      GridBagConstraints jScrollPaneJTextArea1Constraints = new GridBagConstraints();
      jScrollPaneJTextArea1Constraints.fill = GridBagConstraints.BOTH;
      jScrollPaneJTextArea1Constraints.gridwidth = 2;
      // A gridheight of 5 lets the alphabet area span rows 1 to 5, the rows of the five buttons
      // stacked next to it.
      jScrollPaneJTextArea1Constraints.gridheight = 5;
      jScrollPaneJTextArea1Constraints.gridx = 0;
      jScrollPaneJTextArea1Constraints.gridy = 1;
      // A nonzero horizontal weight together with fill BOTH lets the alphabet area grow in width
      // when the window widens.
      jScrollPaneJTextArea1Constraints.weightx = 0.5;
      jScrollPaneJTextArea1Constraints.insets = new Insets(0, 32, 0, 0);
      
      GridBagConstraints jButton1Constraints = new GridBagConstraints();
      jButton1Constraints.gridx = 2;
      jButton1Constraints.gridy = 1;
      jButton1Constraints.anchor = GridBagConstraints.WEST;
      
      GridBagConstraints jButton2Constraints = new GridBagConstraints();
      jButton2Constraints.gridx = 2;
      jButton2Constraints.gridy = 2;
      jButton2Constraints.anchor = GridBagConstraints.WEST;
      
      GridBagConstraints jButton3Constraints = new GridBagConstraints();
      jButton3Constraints.gridx = 2;
      jButton3Constraints.gridy = 3;
      jButton3Constraints.anchor = GridBagConstraints.WEST;
      
      GridBagConstraints jButton4Constraints = new GridBagConstraints();
      jButton4Constraints.gridx = 2;
      jButton4Constraints.gridy = 4;
      jButton4Constraints.anchor = GridBagConstraints.WEST;
      
      GridBagConstraints jButton5Constraints = new GridBagConstraints();
      jButton5Constraints.gridx = 2;
      jButton5Constraints.gridy = 5;
      jButton5Constraints.anchor = GridBagConstraints.WEST;
      
      GridBagConstraints jLabel2Constraints = new GridBagConstraints();
      jLabel2Constraints.anchor = GridBagConstraints.WEST;
      jLabel2Constraints.gridwidth = 3;
      jLabel2Constraints.gridx = 0;
      jLabel2Constraints.gridy = 6;
      jLabel2Constraints.insets = new Insets(26, 12, 4, 0);
      
      GridBagConstraints jScrollPaneJTextArea2Constraints = new GridBagConstraints();
      // No fill is set, so the length field keeps the fixed 120x22 size of its scroll pane and
      // sits at the left edge of row 7.
      jScrollPaneJTextArea2Constraints.anchor = GridBagConstraints.WEST;
      jScrollPaneJTextArea2Constraints.gridwidth = 3;
      jScrollPaneJTextArea2Constraints.gridx = 0;
      jScrollPaneJTextArea2Constraints.gridy = 7;
      jScrollPaneJTextArea2Constraints.insets = new Insets(0, 32, 0, 0);
      
      GridBagConstraints jLabel3Constraints = new GridBagConstraints();
      jLabel3Constraints.anchor = GridBagConstraints.WEST;
      jLabel3Constraints.gridwidth = 2;
      jLabel3Constraints.gridx = 0;
      jLabel3Constraints.gridy = 8;
      jLabel3Constraints.insets = new Insets(26, 12, 4, 0);
      
      GridBagConstraints jButton6Constraints = new GridBagConstraints();
      jButton6Constraints.gridwidth = 3;
      jButton6Constraints.gridx = 0;
      jButton6Constraints.gridy = 9;
      jButton6Constraints.insets = new Insets(0, 0, 16, 0);
      
      GridBagConstraints jScrollPaneJTextArea3Constraints = new GridBagConstraints();
      jScrollPaneJTextArea3Constraints.fill = GridBagConstraints.BOTH;
      jScrollPaneJTextArea3Constraints.gridwidth = 3;
      jScrollPaneJTextArea3Constraints.gridx = 0;
      jScrollPaneJTextArea3Constraints.gridy = 10;
      jScrollPaneJTextArea3Constraints.weightx = 1.0;
      // Only this component has a vertical weight, so all extra height of the window goes to the
      // output area.
      jScrollPaneJTextArea3Constraints.weighty = 1.0;
      jScrollPaneJTextArea3Constraints.insets = new Insets(0, 16, 16, 16);

      jPanelMain = new JPanel();
      jPanelMain.setLayout(new GridBagLayout());
      
      jPanelMain.add(getJLabel1(), jLabel1Constraints);
      // The text-area getters are first called here, so jTextArea1, jTextArea2 and jTextArea3
      // exist before any listener is attached; ButtonListener reads those fields directly, not
      // through the getters.
      jPanelMain.add(getJScrollPaneJTextArea1(getJTextArea1()), jScrollPaneJTextArea1Constraints);
      jPanelMain.add(getJButton1(), jButton1Constraints);
      jPanelMain.add(getJButton2(), jButton2Constraints);
      jPanelMain.add(getJButton3(), jButton3Constraints);
      jPanelMain.add(getJButton4(), jButton4Constraints);
      jPanelMain.add(getJButton5(), jButton5Constraints);
      jPanelMain.add(getJLabel2(), jLabel2Constraints);
      jPanelMain.add(getJScrollPaneJTextArea2(getJTextArea2()), jScrollPaneJTextArea2Constraints);
      jPanelMain.add(getJLabel3(), jLabel3Constraints);
      jPanelMain.add(getJButton6(), jButton6Constraints);
      jPanelMain.add(getJScrollPaneJTextArea3(getJTextArea3()), jScrollPaneJTextArea3Constraints);
      
      // add listeners for the ui buttons
      ButtonListener buttonListener = new ButtonListener();
      // Listeners are attached inside the null check, so each button gets exactly one listener
      // however often getJContentPane is called.
      getJButton1().addActionListener(buttonListener);
      getJButton2().addActionListener(buttonListener);
      getJButton3().addActionListener(buttonListener);
      getJButton4().addActionListener(buttonListener);
      getJButton5().addActionListener(buttonListener);
      getJButton6().addActionListener(buttonListener);
    }
    return jPanelMain;
  }

  private JLabel getJLabel1() {
    if(jLabel1 == null) {
      jLabel1 = new JLabel();
      jLabel1.setText("1. Specify the source alphabet (edit as you need):");
    }
    return jLabel1;
  }

  private JTextArea getJTextArea1() {
    if(jTextArea1 == null) {
      jTextArea1 = new JTextArea();
      // Everything in this area, including typed spaces, tabs and line breaks, becomes part of the
      // alphabet, since the listener passes getText() unchanged.
      jTextArea1.setEditable(true);
      jTextArea1.setLineWrap(true);
      jTextArea1.setFont(new Font("MONOSPACED", Font.PLAIN, 16));
      // The default alphabet has 26 + 26 + 10 + 22 = 84 characters, so with a uniform index draw
      // each one appears with probability 1/84 per position.
      String allPlainCharactersAlphabet = LOWERCASE_ALPHA + UPPERCASE_ALPHA + DIGITS_ALPHA + COMMON_SPECIAL_CHARS;
      jTextArea1.setText(allPlainCharactersAlphabet);
    }
    return jTextArea1;
  }
  
  private JScrollPane getJScrollPaneJTextArea1(JTextArea jTextArea) {
    if(jScrollPaneJTextArea1 == null) {
      jScrollPaneJTextArea1 = new JScrollPane(jTextArea);
      // Horizontal scrolling is off because the area wraps lines; the vertical bar appears once
      // the alphabet outgrows the pane.
      jScrollPaneJTextArea1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPaneJTextArea1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    }
    return jScrollPaneJTextArea1;
  }

  private JButton getJButton1() {
    if(jButton1 == null) {
      jButton1 = new JButton();
      jButton1.setText(jButton1Name);
      jButton1.setToolTipText("Add all lower case characters from 'a' to 'z' to the output alphabet.");
      jButton1.setActionCommand(jButton1Name);
    }
    return jButton1;
  }
  
  private JButton getJButton2() {
    if(jButton2 == null) {
      jButton2 = new JButton();
      jButton2.setText(jButton2Name);
      jButton2.setToolTipText("Add all upper case characters from 'A' to 'Z' to the output alphabet.");
      jButton2.setActionCommand(jButton2Name);
    }
    return jButton2;
  }
  
  private JButton getJButton3() {
    if(jButton3 == null) {
      jButton3 = new JButton();
      jButton3.setText(jButton3Name);
      jButton3.setToolTipText("Add all digits from '0' to '9' to the output alphabet.");
      jButton3.setActionCommand(jButton3Name);
    }
    return jButton3;
  }
  
  private JButton getJButton4() {
    if(jButton4 == null) {
      jButton4 = new JButton();
      jButton4.setText(jButton4Name);
      jButton4.setToolTipText("Add all \"recommended\" special characters (most common special characters) to the output alphabet.");
      jButton4.setActionCommand(jButton4Name);
    }
    return jButton4;
  }
  
  private JButton getJButton5() {
    if(jButton5 == null) {
      jButton5 = new JButton();
      jButton5.setText(jButton5Name);
      jButton5.setToolTipText("Clear the alphabet (all characters from the pane at the left).");
      jButton5.setActionCommand(jButton5Name);
    }
    return jButton5;
  }
  
  private JLabel getJLabel2() {
    if(jLabel2 == null) {
      jLabel2 = new JLabel();
      jLabel2.setText("2. Set the length (number of characters) of the string (between 1 and "+ MAX_OUTPUT_LENGTH +"):");
    }
    return jLabel2;
  }

  private JTextArea getJTextArea2() {
    if(jTextArea2 == null) {
      jTextArea2 = new JTextArea();
      jTextArea2.setEditable(true);
      // The document is replaced before setText, so the default 16 goes into the new
      // LimitedDigitsDocument rather than into a document that is then discarded.
      jTextArea2.setDocument(new LimitedDigitsDocument(MAX_OUTPUT_LENGTH));
      jTextArea2.setFont(new Font("MONOSPACED", Font.PLAIN, 16));
      jTextArea2.setText("16");
    }
    return jTextArea2;
  }

  private JScrollPane getJScrollPaneJTextArea2(JTextArea jTextArea) {
    if(jScrollPaneJTextArea2 == null) {
      jScrollPaneJTextArea2 = new JScrollPane(jTextArea);
      jScrollPaneJTextArea2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPaneJTextArea2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      // Preferred and minimum size are both fixed and scroll bars are off, so the length field
      // stays a small fixed box that does not resize with the window.
      jScrollPaneJTextArea2.setPreferredSize(new Dimension(120, 22));
      jScrollPaneJTextArea2.setMinimumSize(new Dimension(120, 22));
    }
    return jScrollPaneJTextArea2;
  }

  private JLabel getJLabel3() {
    if(jLabel3 == null) {
      jLabel3 = new JLabel();
      jLabel3.setText("3. Generate a pseudo random string:");
    }
    return jLabel3;
  }
  
  private JButton getJButton6() {
    if(jButton6 == null) {
      jButton6 = new JButton();
      // for this button there is a shortcut
      jButton6.setText(jButton6Name);
      // The mnemonic binds Enter so that, under look and feels using Alt for mnemonics, Alt+Enter
      // clicks this button, matching the label.
      jButton6.setMnemonic(KeyEvent.VK_ENTER);
      jButton6.setToolTipText("Generate a pseudo random string based on the alphabet and the length set above.");
      jButton6.setActionCommand(jButton6Name);
    }
    return jButton6;
  }

  private JTextArea getJTextArea3() {
    if(jTextArea3 == null) {
      jTextArea3 = new JTextArea();
      // Not editable, but text can still be selected and copied; every later message or result
      // replaces the whole content through setText.
      jTextArea3.setEditable(false);
      jTextArea3.setLineWrap(true);
      jTextArea3.setFont(new Font("MONOSPACED", Font.PLAIN, 16));
      // The welcome text stays until the first generate click writes a result or error here; the
      // alphabet buttons never touch this area.
      jTextArea3.setText("Welcome!\n\nSome hints: White space and unprintable characters as line feeds,\ntabs a.s.o. are valid alphabet characters, but I do not recommend\nto use them in passwords, names and the like. You can \"tune\" the\nprobability of characters to appear more often by repeating them\nin the alphabet (e.g. the alphabet \"aaaa:\" would generate more\n'a's and less colons).\n\nCopyright (c) 2011 Jane Doe (jane.doe@mail.example)");
    }
    return jTextArea3;
  }

  private JScrollPane getJScrollPaneJTextArea3(JTextArea jTextArea) {
    if(jScrollPaneJTextArea3 == null) {
      jScrollPaneJTextArea3 = new JScrollPane(jTextArea);
      jScrollPaneJTextArea3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPaneJTextArea3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    }
    return jScrollPaneJTextArea3;
  }
  
  /**
   * One instance handles all six buttons. Appends never remove duplicates, so each press raises
   * that group's weight: the default 84-character alphabet plus one more press of add a-z gives
   * 110 characters, with each lowercase letter drawn at 2/110 and every other character at 1/110
   * under the uniform draw.
   */
  private class ButtonListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	  // An action command that matches none of the six names falls through every branch and does
	  // nothing.
	  if(e.getActionCommand().equals(jButton1Name)) {
	    // add a-z
  	    jTextArea1.append(LOWERCASE_ALPHA);
	  } else if(e.getActionCommand().equals(jButton2Name)) {
  	    // add A-Z
		jTextArea1.append(UPPERCASE_ALPHA);
      } else if(e.getActionCommand().equals(jButton3Name)) {
        // add 0-9
    	jTextArea1.append(DIGITS_ALPHA);
      } else if(e.getActionCommand().equals(jButton4Name)) {
		// add common special chars
    	jTextArea1.append(COMMON_SPECIAL_CHARS);
	  } else if(e.getActionCommand().equals(jButton5Name)) {
	    // clear all
		jTextArea1.setText("");
      } else if(e.getActionCommand().equals(jButton6Name)) {
    	// go and generate...
    	// first, collect the inputs and call rsGenerator.generate, which will generate the 
    	// random string; then show it in jTextArea3; also handle errors
    	String alpha = jTextArea1.getText();
    	// Only a non-empty alphabet reaches the generator; an alphabet made only of spaces or line
    	// breaks is non-empty and passes.
    	if(alpha.length() < 1) {
    	  jTextArea3.setText("You must specify at least one character for the source alphabet " +
    	    "(apart from the fact that an alphabet consisting of only one character does not make " +
    	    "too much sense...). I recommend clearing the alphabet (press \"clear all\") and then " +
    	    "adding all types of characters offered by the buttons on the top right (lowercase, " +
    	    "uppercase, digits and the most common special characters).");
    	} else {
    	  // The zero is never used for generation: a parse failure returns before the range check.
    	  int length = 0;
          try {
        	// parseInt throws NumberFormatException on empty text, non-digit characters or a
        	// number outside the int range, so all of these end in the catch block.
        	length = Integer.parseInt(jTextArea2.getText());
    	  } catch (NumberFormatException ex) {
    	    jTextArea3.setText("You must specify a valid length for the string to be generated.\n" +
    	      "You can choose between values from 1 to "+ MAX_OUTPUT_LENGTH +".");
    	    return;
    	  }
          // Both bounds are inclusive: 0 and 1000001 are rejected here, while 1 and 1000000 are
          // accepted.
          if(length < 1 || length > MAX_OUTPUT_LENGTH) {
            jTextArea3.setText("You must specify a valid length for the string to be generated.\n" +
    	      "You can choose between values from 1 to "+ MAX_OUTPUT_LENGTH +".");
          } else {
            // Generation runs on the event dispatch thread inside this handler, so the window does
            // not repaint or react until the whole string, up to MAX_OUTPUT_LENGTH characters, has
            // been built.
            jTextArea3.setText(rsGenerator.generate(alpha, length));
          }
    	}
      } 
	}
  }

}
