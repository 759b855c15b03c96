/*
 * Builds the single Swing window that takes a URL, extracts items from it through one of three
 * TextElementManager instances and either saves them to a UTF-8 text file or keeps them in that
 * manager's temporary memory. Two radio-button groups write the indices selButtonGr1 and
 * selButtonGr2, and ButtonListener uses those indices to pick an entry of the manager array.
 * ButtonListener then reports the outcome in the status area and refreshes the three memory
 * counters through updateMemoryStatus. Components are created lazily by their getters, and
 * getJContentPane lays them out and registers the listeners once. initialize must build the
 * content pane before anything reads the component fields directly.
 */
package org.privevel.herbst.youtubecommentsandnickscollector.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.privevel.herbst.youtubecommentsandnickscollector.persistence.PersistenceException;
import org.privevel.herbst.youtubecommentsandnickscollector.services.CommentAndNickManager;
import org.privevel.herbst.youtubecommentsandnickscollector.services.CommentManager;
import org.privevel.herbst.youtubecommentsandnickscollector.services.NicknameManager;
import org.privevel.herbst.youtubecommentsandnickscollector.services.TextElementManager;

/**
 * Every handler below runs on the Swing event dispatch thread, and the manager calls are made
 * directly inside actionPerformed. The window therefore cannot repaint or respond until an
 * extraction or save returns.
 */
public class Gui extends JFrame {
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Each manager keeps its own temporary memory. The clear buttons and updateMemoryStatus reach
	 * these three fields by name, while extraction and saving reach them through the array below.
	 */
	private TextElementManager commentMan = new CommentManager();
	private TextElementManager commentAndNickMan = new CommentAndNickManager();
	private TextElementManager nicknameMan = new NicknameManager();
	/**
	 * The array order must match the indices set by RadioButtonListener: 0 for comments, 1 for
	 * comments with nicknames, 2 for nicknames. Both radio groups index this same array, so
	 * extracting to memory with index 1 and later saving memory with index 1 use the same
	 * manager's contents.
	 */
	private TextElementManager[] manager = {commentMan, commentAndNickMan, nicknameMan};
	
	/**
	 * Hold values 0 to 2. Both start at 0 to match the initially selected first button of each
	 * group, which getJRadioButton1 and getJRadioButton4 also reset.
	 */
	private int selButtonGr1 = 0;
	private int selButtonGr2 = 0;
	
	/**
	 * Each label text also serves as the component's action command, and the listeners dispatch by
	 * comparing event commands with these constants using equals. Several pairs differ only in
	 * their hotkey suffix, for example the two "Comments" labels and the two "plain text file"
	 * labels. Every pair must therefore stay textually distinct, or the listeners could no longer
	 * tell which group or button fired.
	 */
	private final String jRadioButton1Name = 	"Comments   [Alt+1]";
	private final String jRadioButton2Name = 	"Comments with Nicknames   [Alt+2]";
	private final String jRadioButton3Name = 	"Nicknames (collected in a frequency list)   [Alt+3]";
	private final String jRadioButton4Name = 	"Comments   [Alt+4]";
	private final String jRadioButton5Name = 	"Comments with Nicknames   [Alt+5]";
	private final String jRadioButton6Name = 	"Nicknames (collected in a frequency list)   [Alt+6]";
	private final String jButton1Name = 		"temporary memory   [Alt+M]";
	private final String jButton2Name = 		"plain text file   [Alt+F]";
	private final String jButton3Name = 		"both (memory and file)   [Alt+B]";
	private final String jButton4Name = 		"clear   [Alt+8]";
	private final String jButton5Name = 		"clear   [Alt+9]";
	private final String jButton6Name = 		"clear   [Alt+0]";
	private final String jButton7Name = 		"plain text file   [Alt+S]";
	private final String jButton8Name = 		"Help";
	/**
	 * getFilePath compares the active filter's description with this field by reference. This same
	 * String instance must therefore be the one passed to the FileNameExtensionFilter in
	 * getJFileChooser.
	 */
	private final String extensionDescription1 = "Plain text file (*.txt)";
	
	/**
	 * Shown in the status area once at startup by initialize. Later operations overwrite it with
	 * their own messages.
	 */
	private final String welcomeText = "Welcome!\n"+
		"-) If you extract \"Comments\" or \"Comments with Nicknames\" you will get all of them from the web page you entered, even if a comment is hidden. You will naturally not be able to capture any deleted comments and belonging nicknames (those remain visible onYouTube) will be ignored to avoid incomplete pairs of comments and nicknames.\n"+
		"-) If you extract \"Nicknames\" you will get all nicknames present on the entered web page, including nicknames from hidden and deleted comments.\n"+
		"-) In order to collect all comments and/or nicknames belonging to a YouTube media file, click on \"All Comments\" in YouTube and then drag or copy the link to the YouTubeCommentsAndNicksCollector. If there is more than one page of comments, repeat this process for all pages.\n"+
		"-) Generated plain text files strictly use the Unicode UTF-8 text encoding.\n"+
		"\n"+
		"Copyright (c) 2011 Sam Example (support@collector.example) All rights reserved.";
	
	/**
	 * Written to the status area by the Help button, whose branch returns before the memory
	 * counters are refreshed.
	 */
	private final String helpText = "The YouTube Comments And Nicks Collector (or YouTubeCommentsAndNicksCollector) is a tool to collect comments and nicknames from YouTube pages and save them to Unicode UTF-8 encoded plain text files for further processing, backup, or whatever your purpose is. There are three different ways to do so:\n\n"+
			"-) Collect comments only: If nicknames don't matter or disturb your further usage. The resulting text file will contain comment after comment, as they appear on the given YouTube page, separated by three blank lines.\n"+
			"-) Collect comments together with the corresponding nicknames: The resulting text file will contain comments and nicknames, as you see them in YouTube, formatted like <comment><line feed><nickname><3 blank lines> a.s.o.\n"+
			"-) Collect nicknames only and put them in a frequency list: If only names matter and to find out who posted how many comments, the resulting frequency list will contain every name just once, but with a number in front that tells you how many posts were written by that user. The list will be ordered descending by frequency.\n"+
			"\n"+
			"USAGE:\n"+
			"\n"+
			"You can collect comments and nicknames from any YouTube page, in any language and save them to plain text files. The files will contain exactly the same characters, as you can see them in your web browser (assuming that your web browser and your operating system support the language(s) of the YouTube comments text, that you want to collect).\n\n"+
			"If you extract \"Comments\" or \"Comments with Nicknames\" you will get all of them from the web page you entered, even if a comment is hidden. You will naturally not be able to capture any deleted comments and belonging nicknames (those remain visible onYouTube) will be ignored to avoid incomplete pairs of comments and nicknames.\n\n"+
			"If you extract \"Nicknames\" you will get all nicknames present on the entered web page, including nicknames from hidden and deleted comments.\n\n"+
			"In order to collect all comments and/or nicknames belonging to a YouTube media file, click on \"All Comments\" in YouTube and then drag or copy the link to the YouTubeCommentsAndNicksCollector. If there is more than one page of comments, repeat this process for all pages.\n\n"+
			"You can save text files containing only the items of a single YouTube page, but you can also collect items in the temporary memory to create bigger collections and save those later.\n\n"+
			"Generated plain text files strictly use the Unicode UTF-8 text encoding (\"the multilingual standard\").\n\n"+
			"When you save a file and you don't change the default extension setting \"Plain text file (*.txt)\", the filename will have a \"txt\" extension automatically (which is what you usually" +
			"would want). If you want to save the file using another file extension, select \"All files\" in the \"File format\" drop down menu at the bottom of the \"Save file\" dialog window and then save the file using the desired extension.\n\n"+
			"TROUBLESHOOTING:\n\n"+
			"-) If you have problems viewing a generated text file (weird or unexpected characters,...), first make sure that your operating system supports the character encoding (\"the language\") of the comments in that file. Then you also need an appropriate text editor, that is able to handle the desired language, i.e. its Unicode UTF-8 characters. Google provides a lot of information about text editors for most existing languages and my recommendations can be found below (see RECOMMENDED TEXT EDITORS).\n"+
			"-) If the application has any bugs or errors, look at http://collector.example/YouTubeCommentsAndNicksCollector.html and see if there is already a newer version than the one you are using. Maybe the newer version fixes your problem.\n"+
			"-) If the application does not want to start up at all, try to reinstall the Java 6 Runtime (or higher, available at http://www.java.com/).\n" +
			"-) If the problem persistst, make sure you start the application from a local drive (your hard drive) and not somewhere else (e.g. USB stick, network drive). While it should be able to execute the application from anywhere (especially the standalone and portable Windows version), generally it is a good advice, to copy programs to a local hard drive. If you are unsure, copy the application to the \"Applications\" folder (may be also called \"Programs\", \"Program Files\", or something similar in meaning) of your operating system.\n" +
			"-) If the problem still persists and you don't know what to do, contact the support via mail to <support@collector.example>.\n\n"+
			"FURTHER RESOURCES:\n\n"+
			"More information is available under http://collector.example/YouTubeCommentsAndNicksCollector.html and a maybe helpful description of the user interface can be found at http://collector.example/YouTubeCommentsAndNicksCollector/UserInterface_ex1.png\n\n"+
			"RECOMMENDED TEXT EDITORS:\n\n"+
			"If you work on Windows and have problems viewing the generated text files correctly (e.g. in Notepad or Wordpad), I recommend using the (free and open source) Notepad++ (available at http://notepad-plus-plus.org/).\n\n"+
			"Under Mac OS X, I recommend using TextEdit, if you want to use an onboard tool. In that case, you have to make sure, that TextEdit is opening plain text files using the Unicode UTF-8 encoding. This can be done, if you click in the top menu bar on \"TextEdit\" and choose \"Preferences\" from the drop down menu. In the Preferences window, select the \"Open and Save\" Tab and select to open and save plain text files using the \"Unicode UTF-8\" text encoding.\n"+
			"If you would like to have a text editor, that is more like a word processor, check out (also free and open source) Bean at http://www.bean-osx.com/Bean.html, if you prefer a more technical tool, try Komodo Edit (also free and open source) from http://www.activestate.com/komodo-edit\n\n" +
			"Under Linux, gedit should be able to handle plain text files just fine, or try good old vi(m).\n\n"+
			"COPYRIGHT:\n\n" +
			"Copyright (c) 2011 Sam Example (support@collector.example)\n"+
			"All rights reserved.\n";
	
	/**
	 * Every component field stays null until its getter first runs. The getter then creates and
	 * configures the component once and returns that same instance on later calls. getJContentPane
	 * relies on this, because it calls several getters again when it adds buttons to groups and
	 * registers listeners.
	 */
	private JPanel jPanelMain = null;
	private JComboBox jComboBox = null;
	private JRadioButton jRadioButton1 = null;
	private JRadioButton jRadioButton2 = null;
	private JRadioButton jRadioButton3 = null;
	private JRadioButton jRadioButton4 = null;
	private JRadioButton jRadioButton5 = null;
	private JRadioButton jRadioButton6 = null;
	private ButtonGroup buttonGroup1 = null;
	private ButtonGroup buttonGroup2 = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JButton jButton3 = null;
	private JButton jButton4 = null;
	private JButton jButton5 = null;
	private JButton jButton6 = null;
	private JButton jButton7 = null;
	private JButton jButton8 = null;
	/**
	 * jTextArea, jTextArea1 and jTextArea2 show the counts of the three memories. jTextArea3 shows
	 * status messages, the welcome text and the help text. All four are read directly through
	 * their fields, so they exist only after getJContentPane has run.
	 */
	private JTextArea jTextArea = null;
	private JTextArea jTextArea1 = null;
	private JTextArea jTextArea2 = null;
	private JTextArea jTextArea3 = null;
	private JFileChooser jFileChooser = null;
	private JSeparator jSeparator1 = null;
	private JSeparator jSeparator2 = null;
	private JScrollPane jScrollPaneJTextArea3 = null;
	

	/**
	 * Labels 1 to 3 head the extraction section, which works on the entered URL. Labels A to C
	 * head the section that works on the temporary memory.
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("1.  Drag, paste or write a YouTube URL (link) in this box:");
		}
		return jLabel1;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("2.  Select what to extract from the URL:");
		}
		return jLabel2;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("3.  Save selected items to:");
		}
		return jLabel3;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("A.  The temporary memory currently contains:");
		}
		return jLabel4;
	}

	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("B.  Select from the temporary memory:");
		}
		return jLabel5;
	}

	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("C.  Save selected items to:");
		}
		return jLabel6;
	}

	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			// The leading space lines this label up with the insets of the scroll pane below it.
			jLabel7.setText(" Status of last operation:");
		}
		return jLabel7;
	}
	

	private JComboBox getJComboBox() {
		if (jComboBox == null) {
			jComboBox = new JComboBox();
			// The popup shows up to 20 previously entered URLs before it needs a scrollbar.
			jComboBox.setMaximumRowCount(20);
			// Editable, so a URL can be typed or pasted. ComboBoxListener adds each newly
			// committed entry to the list.
			jComboBox.setEditable(true);
		}
		return jComboBox;
	}

	private JRadioButton getJRadioButton1() {
		if (jRadioButton1 == null) {
			jRadioButton1 = new JRadioButton();
			// With this mnemonic, Alt+1 activates the button, which matches the hint in its label.
			// The other buttons follow the same scheme with their own keys.
			jRadioButton1.setMnemonic(KeyEvent.VK_1);
			jRadioButton1.setText(jRadioButton1Name);
			jRadioButton1.setActionCommand(jRadioButton1Name);
			// Selecting a button from code does not fire an ActionEvent, so RadioButtonListener is
			// not called here. The index is therefore set by hand to keep it in step with the
			// visible selection.
			jRadioButton1.setSelected(true);
			selButtonGr1 = 0;
		}
		return jRadioButton1;
	}

	private JRadioButton getJRadioButton2() {
		if (jRadioButton2 == null) {
			jRadioButton2 = new JRadioButton();
			jRadioButton2.setText(jRadioButton2Name);
			jRadioButton2.setMnemonic(KeyEvent.VK_2);
			jRadioButton2.setActionCommand(jRadioButton2Name);
		}
		return jRadioButton2;
	}
	
	private JRadioButton getJRadioButton3() {
		if (jRadioButton3 == null) {
			jRadioButton3 = new JRadioButton();
			jRadioButton3.setMnemonic(KeyEvent.VK_3);
			jRadioButton3.setText(jRadioButton3Name);
			jRadioButton3.setActionCommand(jRadioButton3Name);
		}
		return jRadioButton3;
	}

	/**
	 * The three destination buttons in row 6 all act on the manager chosen by the first radio
	 * group.
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText(jButton1Name);
			jButton1.setMnemonic(KeyEvent.VK_M);
			jButton1.setActionCommand(jButton1Name);
		}
		return jButton1;
	}

	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText(jButton2Name);
			jButton2.setMnemonic(KeyEvent.VK_F);
			jButton2.setActionCommand(jButton2Name);
		}
		return jButton2;
	}

	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText(jButton3Name);
			jButton3.setMnemonic(KeyEvent.VK_B);
			jButton3.setActionCommand(jButton3Name);
		}
		return jButton3;
	}

	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			// These read-only text areas only display counts that updateMemoryStatus writes.
			jTextArea.setEditable(false);
		}
		return jTextArea;
	}

	/**
	 * The three clear buttons each act on one fixed manager and ignore both radio-group
	 * selections.
	 */
	private JButton getJButton4() {
		if (jButton4 == null) {
			jButton4 = new JButton();
			jButton4.setText(jButton4Name);
			jButton4.setMnemonic(KeyEvent.VK_8);
			jButton4.setToolTipText("Clear all collected comments from the temporary memory.");
			jButton4.setActionCommand(jButton4Name);
		}
		return jButton4;
	}

	private JButton getJButton5() {
		if (jButton5 == null) {
			jButton5 = new JButton();
			jButton5.setText(jButton5Name);
			jButton5.setMnemonic(KeyEvent.VK_9);
			jButton5.setToolTipText("Clear all collected comments with nicknames from the temporary memory.");
			jButton5.setActionCommand(jButton5Name);
		}
		return jButton5;
	}

	private JButton getJButton6() {
		if (jButton6 == null) {
			jButton6 = new JButton();
			jButton6.setText(jButton6Name);
			jButton6.setMnemonic(KeyEvent.VK_0);
			jButton6.setToolTipText("Clear all collected nicknames and the frequency list from the temporary memory.");
			jButton6.setActionCommand(jButton6Name);
		}
		return jButton6;
	}

	private JTextArea getJTextArea1() {
		if (jTextArea1 == null) { 
			jTextArea1 = new JTextArea();
			jTextArea1.setEditable(false);
		}
		return jTextArea1;
	}

	private JTextArea getJTextArea2() {
		if (jTextArea2 == null) {
			jTextArea2 = new JTextArea();
			jTextArea2.setEditable(false);
		}
		return jTextArea2;
	}

	private JRadioButton getJRadioButton4() {
		if (jRadioButton4 == null) {
			jRadioButton4 = new JRadioButton();
			jRadioButton4.setMnemonic(KeyEvent.VK_4);
			// As with the first group, the selection index is reset by hand, since setSelected
			// fires no ActionEvent.
			jRadioButton4.setSelected(true);
			selButtonGr2 = 0;
			jRadioButton4.setText(jRadioButton4Name);
			jRadioButton4.setActionCommand(jRadioButton4Name);
		}
		return jRadioButton4;
	}

	private JRadioButton getJRadioButton5() {
		if (jRadioButton5 == null) {
			jRadioButton5 = new JRadioButton();
			jRadioButton5.setMnemonic(KeyEvent.VK_5);
			jRadioButton5.setText(jRadioButton5Name);
			jRadioButton5.setActionCommand(jRadioButton5Name);
		}
		return jRadioButton5;
	}

	private JRadioButton getJRadioButton6() {
		if (jRadioButton6 == null) {
			jRadioButton6 = new JRadioButton();
			jRadioButton6.setMnemonic(KeyEvent.VK_6);
			jRadioButton6.setText(jRadioButton6Name);
			jRadioButton6.setActionCommand(jRadioButton6Name);
		}
		return jRadioButton6;
	}

	/**
	 * Saves the memory of the manager chosen by the second radio group, not the first.
	 */
	private JButton getJButton7() {
		if (jButton7 == null) {
			jButton7 = new JButton();
			jButton7.setText(jButton7Name);
			jButton7.setMnemonic(KeyEvent.VK_S);
			jButton7.setActionCommand(jButton7Name);
		}
		return jButton7;
	}

	private JButton getJButton8() {
		if (jButton8 == null) {
			jButton8 = new JButton();
			jButton8.setText(jButton8Name);
			// Alt+H works even though, unlike the other labels, the Help label does not show its
			// hotkey.
			jButton8.setMnemonic(KeyEvent.VK_H);
			jButton8.setToolTipText("Display the help text.");
			jButton8.setActionCommand(jButton8Name);
		}
		return jButton8;
	}

	private JTextArea getJTextArea3() {
		if (jTextArea3 == null) {
			jTextArea3 = new JTextArea();
			jTextArea3.setEditable(false);
			// Wrapping at word boundaries lets long help and status texts fit the width. This
			// works together with the scroll pane, which never shows a horizontal scrollbar.
			jTextArea3.setLineWrap(true);
			jTextArea3.setWrapStyleWord(true);
		}
		return jTextArea3;
	}
	
	/**
	 * The argument is used only on the first call. Later calls return the cached pane and ignore
	 * jTextAreaArg.
	 */
	private JScrollPane getJScrollPaneJTextArea3(JTextArea jTextAreaArg) {
		if (jScrollPaneJTextArea3 == null) {
			jScrollPaneJTextArea3 = new JScrollPane(jTextAreaArg);
			jScrollPaneJTextArea3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneJTextArea3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPaneJTextArea3;
	}

	/**
	 * The same chooser is reused for every save, so it reopens in the directory used last.
	 */
	private JFileChooser getJFileChooser() {
		if (jFileChooser == null) {
			jFileChooser = new JFileChooser();
			jFileChooser.setMultiSelectionEnabled(false);
			// The .txt filter becomes the selected filter. The chooser's default "All files"
			// filter stays available, and getFilePath appends ".txt" only while this filter is
			// active.
			FileNameExtensionFilter filter = new FileNameExtensionFilter(extensionDescription1, "txt");
			jFileChooser.setFileFilter(filter);
		}
		return jFileChooser;
	}

	private JSeparator getJSeparator1() {
		if (jSeparator1 == null) {
			// Both separators span all three grid columns and stretch horizontally. Together they
			// divide the URL section, the memory section and the status area.
			jSeparator1 = new JSeparator(SwingConstants.HORIZONTAL);
		}
		return jSeparator1;
	}

	private JSeparator getJSeparator2() {
		if (jSeparator2 == null) {
			jSeparator2 = new JSeparator(SwingConstants.HORIZONTAL);
		}
		return jSeparator2;
	}

	/**
	 * 	Application entry point
	 */
	public static void main(final String[] args) {
		// The frame is built and shown on the event dispatch thread, as Swing requires for
		// creating components.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Gui gui = new Gui();
				gui.setVisible(true);
			}
		});
	}

	public Gui() {
		initialize();
	}

	private void initialize() {
		// This must come first: getJContentPane creates the component fields, and the next steps
		// dereference jTextArea to jTextArea3 directly, which would throw a NullPointerException
		// before this call.
		this.setContentPane(getJContentPane());
		this.setTitle("YouTube Comments And Nicks Collector");
		// Closing the window ends the whole application, and any extracted items still held only
		// in memory are lost.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		this.setLocation(new java.awt.Point(96, 68));
		// Because the frame's preferred size is set explicitly, the following pack sizes the frame
		// to 800x780 instead of measuring the panel's 800x678.
		this.setPreferredSize(new java.awt.Dimension(800, 780));
		this.setMinimumSize(new Dimension(400,600));
		// initial content of some elements:
		updateMemoryStatus();
		// Not routed through getJTextArea3, so this line depends on the content pane already being
		// built.
		jTextArea3.setText(welcomeText);
		// now let JFrame decide how big the whole thing gotta be
		this.pack();
	}

	/**
	 * Builds a three-column GridBagLayout. Row 0 holds label 1 and row 1 the URL box. Rows 2 to 4
	 * hold label 2 and the first radio group, row 5 label 3, and row 6 the three destination
	 * buttons, followed by a separator in row 7. Row 8 holds label A, and rows 9 to 11 each pair a
	 * count area with its clear button in column 2. Rows 12 to 14 hold label B and the second
	 * radio group, row 15 label C, row 16 the save button, row 17 a separator, row 18 the status
	 * label and Help, and row 19 the status area.
	 */
	private JPanel getJContentPane() {
		if (jPanelMain == null) {
			
			// The constraints are declared in no particular order. Only gridx and gridy decide
			// where a component lands, not the order of the add calls.
			GridBagConstraints jButton7Constraints = new GridBagConstraints();
			jButton7Constraints.gridx = 1;
			jButton7Constraints.fill = GridBagConstraints.HORIZONTAL;
			jButton7Constraints.weightx = 1.0D;
			jButton7Constraints.gridy = 16;
			jButton7Constraints.insets = new java.awt.Insets(0,16,10,16);
			
			GridBagConstraints jLabel6Constraints = new GridBagConstraints();
			jLabel6Constraints.gridx = 0;
			jLabel6Constraints.anchor = GridBagConstraints.WEST;
			// Spanning all three columns lets the label text run over the button columns instead
			// of widening column 0.
			jLabel6Constraints.gridwidth = 3;
			jLabel6Constraints.gridy = 15;
			jLabel6Constraints.insets = new java.awt.Insets(10,12,0,0);
			
			GridBagConstraints jRadioButton6Constraints = new GridBagConstraints();
			jRadioButton6Constraints.gridx = 1;
			jRadioButton6Constraints.anchor = GridBagConstraints.WEST;
			jRadioButton6Constraints.gridwidth = 2;
			jRadioButton6Constraints.gridy = 14;
			
			GridBagConstraints jRadioButton5Constraints = new GridBagConstraints();
			jRadioButton5Constraints.gridx = 1;
			jRadioButton5Constraints.anchor = GridBagConstraints.WEST;
			jRadioButton5Constraints.gridwidth = 2;
			jRadioButton5Constraints.gridy = 13;
			
			GridBagConstraints jRadioButton4Constraints = new GridBagConstraints();
			jRadioButton4Constraints.gridwidth = 2;
			jRadioButton4Constraints.gridx = 1;
			jRadioButton4Constraints.anchor = GridBagConstraints.WEST;
			jRadioButton4Constraints.gridy = 12;
			jRadioButton4Constraints.insets = new java.awt.Insets(10,0,0,0);
			
			GridBagConstraints jLabel5Constraints = new GridBagConstraints();
			jLabel5Constraints.gridx = 0;
			jLabel5Constraints.anchor = GridBagConstraints.WEST;
			jLabel5Constraints.gridy = 12;
			jLabel5Constraints.insets = new java.awt.Insets(10,12,0,0);
			
			GridBagConstraints jLabel2Constraints = new GridBagConstraints();
			jLabel2Constraints.gridx = 0;
			jLabel2Constraints.anchor = GridBagConstraints.WEST;
			jLabel2Constraints.gridy = 2;
			jLabel2Constraints.insets = new java.awt.Insets(10,12,0,0);
			
			GridBagConstraints jTextArea2Constraints = new GridBagConstraints();
			jTextArea2Constraints.fill = GridBagConstraints.HORIZONTAL;
			jTextArea2Constraints.gridy = 11;
			jTextArea2Constraints.gridwidth = 2;
			jTextArea2Constraints.gridx = 0;
			jTextArea2Constraints.insets = new java.awt.Insets(0,28,0,0);
			
			GridBagConstraints jTextArea1Constraints = new GridBagConstraints();
			jTextArea1Constraints.fill = GridBagConstraints.HORIZONTAL;
			jTextArea1Constraints.gridy = 10;
			jTextArea1Constraints.gridwidth = 2;
			jTextArea1Constraints.gridx = 0;
			jTextArea1Constraints.insets = new java.awt.Insets(0,28,0,0);
			
			GridBagConstraints jButton6Constraints = new GridBagConstraints();
			jButton6Constraints.gridx = 2;
			jButton6Constraints.gridy = 11;
			jButton6Constraints.anchor = GridBagConstraints.WEST;
			
			GridBagConstraints jButton5Constraints = new GridBagConstraints();
			jButton5Constraints.gridx = 2;
			jButton5Constraints.gridy = 10;
			jButton5Constraints.anchor = GridBagConstraints.WEST;
			
			GridBagConstraints jButton4Constraints = new GridBagConstraints();
			jButton4Constraints.gridx = 2;
			jButton4Constraints.gridy = 9;
			jButton4Constraints.anchor = GridBagConstraints.WEST;
			
			GridBagConstraints jTextAreaConstraints = new GridBagConstraints();
			jTextAreaConstraints.fill = GridBagConstraints.HORIZONTAL;
			jTextAreaConstraints.gridwidth = 2;
			jTextAreaConstraints.gridx = 0;
			jTextAreaConstraints.gridy = 9;
			jTextAreaConstraints.insets = new java.awt.Insets(0,28,0,0);
			
			GridBagConstraints jLabel4Constraints = new GridBagConstraints();
			jLabel4Constraints.gridx = 0;
			jLabel4Constraints.gridy = 8;
			jLabel4Constraints.gridwidth = 3;
			jLabel4Constraints.anchor = GridBagConstraints.WEST;
			jLabel4Constraints.insets = new java.awt.Insets(10,12,0,0);
			
			GridBagConstraints jSeparator1Constraints = new GridBagConstraints();
			jSeparator1Constraints.gridx = 0;
			jSeparator1Constraints.gridy = 7;
			jSeparator1Constraints.weightx = 1.0;
			jSeparator1Constraints.ipady = 2;
			jSeparator1Constraints.gridwidth = 3;
			jSeparator1Constraints.gridheight = 1;
			jSeparator1Constraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints jButton1Constraints = new GridBagConstraints();
			jButton1Constraints.fill = GridBagConstraints.HORIZONTAL;
			jButton1Constraints.gridx = 0;
			jButton1Constraints.weightx = 1.0;
			jButton1Constraints.gridy = 6;
			jButton1Constraints.insets = new java.awt.Insets(0,16,10,16);
			
			GridBagConstraints jButton3Constraints = new GridBagConstraints();
			jButton3Constraints.fill = GridBagConstraints.HORIZONTAL;
			jButton3Constraints.gridx = 2;
			jButton3Constraints.weightx = 1.0;
			jButton3Constraints.gridy = 6;
			jButton3Constraints.insets = new java.awt.Insets(0,16,10,16);
			
			GridBagConstraints jButton2Constraints = new GridBagConstraints();
			jButton2Constraints.fill = GridBagConstraints.HORIZONTAL;
			jButton2Constraints.gridx = 1;
			jButton2Constraints.weightx = 1.0;
			jButton2Constraints.gridy = 6;
			jButton2Constraints.insets = new java.awt.Insets(0,16,10,16);
			
			GridBagConstraints jLabel1Constraints = new GridBagConstraints();
			jLabel1Constraints.gridwidth = 3;
			jLabel1Constraints.anchor = GridBagConstraints.WEST;
			jLabel1Constraints.gridx = 0;
			jLabel1Constraints.gridy = 0;
			jLabel1Constraints.insets = new java.awt.Insets(10,12,4,0);
			
			GridBagConstraints jLabel3Constraints = new GridBagConstraints();
			jLabel3Constraints.gridwidth = 3;
			jLabel3Constraints.anchor = GridBagConstraints.WEST;
			jLabel3Constraints.gridx = 0;
			jLabel3Constraints.gridy = 5;
			jLabel3Constraints.insets = new java.awt.Insets(10,12,2,0);
			
			GridBagConstraints jRadioButton3Constraints = new GridBagConstraints();
			jRadioButton3Constraints.gridwidth = 2;
			jRadioButton3Constraints.gridx = 1;
			jRadioButton3Constraints.anchor = GridBagConstraints.WEST;
			jRadioButton3Constraints.gridy = 4;
			
			GridBagConstraints jRadioButton2Constraints = new GridBagConstraints();
			jRadioButton2Constraints.gridwidth = 2;
			jRadioButton2Constraints.gridx = 1;
			jRadioButton2Constraints.anchor = GridBagConstraints.WEST;
			jRadioButton2Constraints.gridy = 3;
			
			GridBagConstraints jRadioButton1Constraints = new GridBagConstraints();
			jRadioButton1Constraints.gridwidth = 2;
			jRadioButton1Constraints.gridx = 1;
			jRadioButton1Constraints.anchor = GridBagConstraints.WEST;
			// The top inset of 10 on this first radio button puts its row level with label 2,
			// which carries the same top inset in column 0.
			jRadioButton1Constraints.gridy = 2;
			jRadioButton1Constraints.insets = new java.awt.Insets(10,0,0,0);
			
			GridBagConstraints jComboBoxConstraints = new GridBagConstraints();
			jComboBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
			jComboBoxConstraints.gridy = 1;
			jComboBoxConstraints.weightx = 1.0;
			jComboBoxConstraints.gridwidth = 3;
			jComboBoxConstraints.gridx = 0;
			jComboBoxConstraints.insets = new java.awt.Insets(0,18,0,18);
			
			GridBagConstraints jSeparator2Constraints = new GridBagConstraints();
			jSeparator2Constraints.gridx = 0;
			jSeparator2Constraints.gridy = 17;
			jSeparator2Constraints.weightx = 1.0;
			jSeparator2Constraints.ipady = 2;
			jSeparator2Constraints.gridwidth = 3;
			jSeparator2Constraints.gridheight = 1;
			jSeparator2Constraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints jLabel7Constraints = new GridBagConstraints();
			jLabel7Constraints.gridwidth = 2;
			jLabel7Constraints.gridx = 0;
			jLabel7Constraints.gridy = 18;
			jLabel7Constraints.anchor = GridBagConstraints.WEST;
			jLabel7Constraints.insets = new java.awt.Insets(10,12,5,0);
			
			GridBagConstraints jButton8Constraints = new GridBagConstraints();
			jButton8Constraints.gridx = 2;
			jButton8Constraints.gridy = 18;
			jButton8Constraints.anchor = GridBagConstraints.EAST;
			jButton8Constraints.insets = new java.awt.Insets(0,0,0,12);
			
			GridBagConstraints jScrollPaneJTextArea3Constraints = new GridBagConstraints();
			jScrollPaneJTextArea3Constraints.fill = GridBagConstraints.BOTH;
			// This is the only constraint with a nonzero weighty, so all extra vertical space from
			// resizing goes to the status area.
			jScrollPaneJTextArea3Constraints.weighty = 1.0D;
			jScrollPaneJTextArea3Constraints.gridwidth = 3;
			jScrollPaneJTextArea3Constraints.gridy = 19;
			jScrollPaneJTextArea3Constraints.gridx = 0;
			jScrollPaneJTextArea3Constraints.insets = new java.awt.Insets(0,16,16,16);
			jScrollPaneJTextArea3Constraints.weightx = 1.0D;
			
			// Set the panel's preferred size once here.
			jPanelMain = new JPanel();
			jPanelMain.setLayout(new GridBagLayout());
			jPanelMain.setPreferredSize(new java.awt.Dimension(800, 678));
			jPanelMain.add(getJLabel1(), jLabel1Constraints);
			jPanelMain.add(getJComboBox(), jComboBoxConstraints);
			jPanelMain.add(getJLabel2(), jLabel2Constraints);
			jPanelMain.add(getJRadioButton1(), jRadioButton1Constraints);
			jPanelMain.add(getJRadioButton2(), jRadioButton2Constraints);
			jPanelMain.add(getJRadioButton3(), jRadioButton3Constraints);
			// The two groups are independent: each keeps exactly one of its own three buttons
			// selected. The buttons are added to the panel before grouping, and the getters return
			// those same instances.
			buttonGroup1 = new ButtonGroup();
			buttonGroup1.add(getJRadioButton1());
			buttonGroup1.add(getJRadioButton2());
			buttonGroup1.add(getJRadioButton3());
			jPanelMain.add(getJLabel3(), jLabel3Constraints);
			jPanelMain.add(getJButton1(), jButton1Constraints);
			jPanelMain.add(getJButton2(), jButton2Constraints);
			jPanelMain.add(getJButton3(), jButton3Constraints);
			jPanelMain.add(getJSeparator1(), jSeparator1Constraints);
			jPanelMain.add(getJLabel4(), jLabel4Constraints);
			jPanelMain.add(getJTextArea(), jTextAreaConstraints);
			jPanelMain.add(getJButton4(), jButton4Constraints);
			jPanelMain.add(getJTextArea1(), jTextArea1Constraints);
			jPanelMain.add(getJButton5(), jButton5Constraints);
			jPanelMain.add(getJTextArea2(), jTextArea2Constraints);
			jPanelMain.add(getJButton6(), jButton6Constraints);
			jPanelMain.add(getJLabel5(), jLabel5Constraints);
			jPanelMain.add(getJRadioButton4(), jRadioButton4Constraints);
			jPanelMain.add(getJRadioButton5(), jRadioButton5Constraints);
			jPanelMain.add(getJRadioButton6(), jRadioButton6Constraints);
			buttonGroup2 = new ButtonGroup();
			buttonGroup2.add(getJRadioButton4());
			buttonGroup2.add(getJRadioButton5());
			buttonGroup2.add(getJRadioButton6());
			jPanelMain.add(getJLabel6(), jLabel6Constraints);
			jPanelMain.add(getJButton7(), jButton7Constraints);
			jPanelMain.add(getJSeparator2(), jSeparator2Constraints);
			jPanelMain.add(getJLabel7(), jLabel7Constraints);
			jPanelMain.add(getJButton8(), jButton8Constraints);
			// The text area is passed in only to build the scroll pane on the first call. The pane
			// is what gets added, not the bare text area.
			jPanelMain.add(getJScrollPaneJTextArea3(getJTextArea3()), jScrollPaneJTextArea3Constraints);
			
			// Action listeners
			ComboBoxListener comboBoxListener = new ComboBoxListener();
			// All listener registration sits inside the null check, so each component gets one
			// listener however often getJContentPane is called.
			getJComboBox().addActionListener(comboBoxListener);
			
			// One shared listener tells the six radio buttons apart by their action commands.
			RadioButtonListener radioButtonListener = new RadioButtonListener();
			getJRadioButton1().addActionListener(radioButtonListener);
			getJRadioButton2().addActionListener(radioButtonListener);
			getJRadioButton3().addActionListener(radioButtonListener);
			getJRadioButton4().addActionListener(radioButtonListener);
			getJRadioButton5().addActionListener(radioButtonListener);
			getJRadioButton6().addActionListener(radioButtonListener);
			
			ButtonListener buttonListener = new ButtonListener();
			getJButton1().addActionListener(buttonListener);
			getJButton2().addActionListener(buttonListener);
			getJButton3().addActionListener(buttonListener);
			getJButton4().addActionListener(buttonListener);
			getJButton5().addActionListener(buttonListener);
			getJButton6().addActionListener(buttonListener);
			getJButton7().addActionListener(buttonListener);
			getJButton8().addActionListener(buttonListener);
		}
		return jPanelMain;
	}
	
	
	/**
	 * Keeps a history of entered URLs in the combo box list. When a new value is committed, for
	 * example typed and confirmed with Enter, the listener adds it unless an equal item is already
	 * listed. For example, with items ["a"], committing "b" gives ["a","b"], while picking "a"
	 * again from the list finds a match and adds nothing.
	 */
	private class ComboBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// An editable combo box also fires "comboBoxEdited". Only "comboBoxChanged" is
			// handled, so each commit is checked once.
			if(e.getActionCommand().compareTo("comboBoxChanged")==0) {
				int itemCount = jComboBox.getItemCount();
				boolean exists = false;
				// A linear scan with equals, so duplicates are detected by value, not by identity.
				for(int i=0; i<itemCount; i++) {
					if(jComboBox.getItemAt(i).equals(jComboBox.getSelectedItem())) {
						exists = true;
					}
				}
				if(!exists) {
					jComboBox.addItem(jComboBox.getSelectedItem());
				}
			}
		}
	}
	
	private class RadioButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The indices set here are used directly as positions in the manager array: 0, 1 and 2
			// for each group, in the order of the managers declared above.
			if(e.getActionCommand().equals(jRadioButton1Name)) {
				selButtonGr1 = 0;
			} else if(e.getActionCommand().equals(jRadioButton2Name)) {
				selButtonGr1 = 1;
			} else if(e.getActionCommand().equals(jRadioButton3Name)) {
				selButtonGr1 = 2;
			} else if(e.getActionCommand().equals(jRadioButton4Name)) {
				selButtonGr2 = 0;
			} else if(e.getActionCommand().equals(jRadioButton5Name)) {
				selButtonGr2 = 1;
			} else if(e.getActionCommand().equals(jRadioButton6Name)) {
				selButtonGr2 = 2;
			}
		}
	}
	
	/**
	 * Dispatches on the action command of the eight buttons. Every branch writes one message to
	 * the status area. The Help branch and the cancelled save branches return early, and all
	 * others fall through to updateMemoryStatus.
	 */
	private class ButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if(e.getActionCommand().equals(jButton1Name)) {
				// extract group 1 to memory
				int[] counters = {0,0,0};
				// Each click creates a fresh three-element counters array that the manager fills
				// in. The messages read counters[0] as the number of items extracted. In nickname
				// mode they also read counters[1] as the number of distinct nicknames and
				// counters[2] as the number newly added to memory. For example, ten nicknames with
				// three distinct names report "Extracted 10 nicknames (in total, containing 3
				// different nicknames)".
				try {
					// The selected item is cast to String, which covers URLs typed into the
					// editable box and items the combo listener added from them.
					manager[selButtonGr1].extractToMemory((String)getJComboBox().getSelectedItem(), counters);
					if(selButtonGr1==0) {
						// Extract comments to memory
						jTextArea3.setText("Extracted "+counters[0]+" comments from \""+getJComboBox().getSelectedItem()+"\" to the temporary memory.");
					} else if(selButtonGr1==1) {
						// Extract comments with nicknames to memory
						jTextArea3.setText("Extracted "+counters[0]+" comments with nicknames from \""+getJComboBox().getSelectedItem()+"\" to the temporary memory.");
					} else if(selButtonGr1==2) {
						// Extract nicknames to memory
						jTextArea3.setText("Extracted "+counters[0]+" nicknames (in total, containing "+
								counters[1] + " different nicknames) from \"" + getJComboBox().getSelectedItem() +
								"\". Adding all extracted " +
								"nicknames to the temporary memory resulted in "+counters[2] + " new " +
								" nicknames in the temporary memory.");
					}
				} catch (PersistenceException ex) {
					// A failure shows only the exception message. Control still falls through to
					// updateMemoryStatus, so the counters show whatever the managers hold after
					// the failed call.
					jTextArea3.setText(ex.getMessage());
				}
			} else if(e.getActionCommand().equals(jButton2Name)) {
				// extract group 1 to file
				String filepath = getFilePath();
				// getFilePath returns null both when the dialog is cancelled and when overwriting
				// an existing file is declined. Either way no manager is called.
				if(filepath==null) {
					// cancelled the Savefile dialog
					jTextArea3.setText("The operation has been cancelled. Nothing changed.");
					return;
				}
				int[] counters = {0,0,0};
				try {
					// Writes only the items from the current URL to the chosen file. Memory is
					// untouched, so the counters shown afterwards stay the same.
					manager[selButtonGr1].extractToFile((String)getJComboBox().getSelectedItem(), filepath, counters);
					if(selButtonGr1==0) {
						// Extract comments to file
						jTextArea3.setText("Extracted " + counters[0] + " comments from \"" +
								getJComboBox().getSelectedItem() + "\" and saved them " +
								"to the file \"" + filepath +
								"\" (plain text file, UTF-8 encoded).");
					} else if(selButtonGr1==1) {
						// Extract comments with nicknames to file
						jTextArea3.setText("Extracted " + counters[0] + " comments with nicknames from \"" +
								getJComboBox().getSelectedItem() + "\" and saved them " +
								"to the file \"" + filepath +
								"\" (plain text file, UTF-8 encoded).");
					} else if(selButtonGr1==2) {
						// Extract nicknames with frequencies to file
						jTextArea3.setText("Extracted " + counters[0] + " nicknames (in total, containing " +
								counters[1] + " different nicknames) from \"" +
								getJComboBox().getSelectedItem() + "\" and saved them " +
								"in a frequency list to the file \"" + filepath + "\" (plain text file, " +
								"UTF-8 encoded).");
					}
				} catch (PersistenceException ex) {
					jTextArea3.setText(ex.getMessage());
				}
			} else if(e.getActionCommand().equals(jButton3Name)) {
				// extract group 1 to file (and memory)
				String filepath = getFilePath();
				if(filepath==null) {
					// cancelled the Savefile dialog
					jTextArea3.setText("The operation has been cancelled. Nothing changed.");
					return;
				}
				int[] counters = {0,0,0};
				try {
					// A single manager call does both the file write and the memory update for the
					// current URL.
					manager[selButtonGr1].extractToFileAndMemory((String)getJComboBox().getSelectedItem(), filepath, counters);
					if(selButtonGr1==0) {
						// Extract comments to file and memory
						jTextArea3.setText("Extracted " + counters[0] + " comments from \"" +
								getJComboBox().getSelectedItem() + "\", saved them to the " +
								"file \"" + filepath + "\" (plain text file, UTF-8 encoded) and added " +
								"them also to the " +
								"temporary memory.");
					} else if(selButtonGr1==1) {
						// Extract comments with nicknames to file and memory
						jTextArea3.setText("Extracted " + counters[0] + " comments with nicknames from \"" +
								getJComboBox().getSelectedItem() + "\", saved them to the " +
								"file \"" + filepath + "\" (plain text file, UTF-8 encoded) and added " +
								"them also to the " +
								"temporary memory.");
					} else if(selButtonGr1==2) {
						// Extract nicknames with frequencies to file and memory
						jTextArea3.setText("Extracted " + counters[0] + " nicknames (in total, containing " +
								counters[1] + " different nicknames) from \"" +
								getJComboBox().getSelectedItem() + "\" and saved them " +
								"in a frequency list to the file \"" + filepath + "\" (plain text file, " +
								"UTF-8 encoded) and added them also to the temporary memory, resulting in "+
								counters[2] + " new nicknames in the the temporary memory.");
					}
				} catch (PersistenceException ex) {
					jTextArea3.setText(ex.getMessage());
				}
			} else if(e.getActionCommand().equals(jButton4Name)) {
				// clear memory group #1 (comments only)
				int size = commentMan.elements();
				// The count is read before clearing so the message can report how many items were
				// removed.
				commentMan.clear();
				jTextArea3.setText("Removed all "+size+" comments from the temporary memory.");
			} else if(e.getActionCommand().equals(jButton5Name)) {
				// clear memory group #2 (comments and nicknames)
				int size = commentAndNickMan.elements();
				commentAndNickMan.clear();
				jTextArea3.setText("Removed all "+size+" comments with nicknames from the temporary memory.");
			} else if(e.getActionCommand().equals(jButton6Name)) {
				// clear memory group #3 (nicknames)
				int size = nicknameMan.elements();
				nicknameMan.clear();
				jTextArea3.setText("Removed all "+size+" nicknames from the temporary memory.");
			} else if(e.getActionCommand().equals(jButton7Name)) {
				// save memory group 2 to text file
				String filepath = getFilePath();
				// Cancelling returns before updateMemoryStatus, which needs no refresh because
				// nothing changed.
				if(filepath==null) {
					// cancelled the Savefile dialog
					jTextArea3.setText("The operation has been cancelled. Nothing changed.");
					return;
				}
				int[] counters = {0,0,0};
				try {
					// The second group's index chooses which memory is written, so the choice made
					// in the first group plays no part here.
					manager[selButtonGr2].saveMemoryToFile(filepath, counters);
					if(selButtonGr2==0) {
						// Save comments from memory
						jTextArea3.setText("Saved all " + counters[0] + " comments from the temporary " +
								"memory to the file \"" + filepath +
								"\".");
					} else if(selButtonGr2==1) {
						// Save comments with nicknames from memory
						jTextArea3.setText("Saved all " + counters[0] + " comments with nicknames from the " +
								"temporary memory to the file \"" + filepath +
								"\".");
					} else if(selButtonGr2==2) {
						// Save nicknames with frequencies from memory
						jTextArea3.setText("Saved all " + counters[0] + " nicknames (in total, containing " +
								counters[1] + " different nicknames) from the temporary memory in a " +
								"frequency list to the file \"" + filepath + "\".");
					}
				} catch (PersistenceException ex) {
					jTextArea3.setText(ex.getMessage());
				}
			} else if(e.getActionCommand().equals(jButton8Name)) {
				// show help text
				jTextArea3.setText(helpText);
				return; // Do not update the temporary memory statistic!
			}
			// Reached after every extraction, save and clear, and after a caught
			// PersistenceException, so the three counters always reflect the managers' current
			// state.
			updateMemoryStatus();
		}
	}
	
	/**
	 * Reads each manager's element count by field, independent of both radio selections. A tab
	 * separates each count from its caption.
	 */
	private void updateMemoryStatus() {
		// Update the statistic of the temporary memory
		jTextArea.setText(commentMan.elements()+"\tComments");
		jTextArea1.setText(commentAndNickMan.elements()+"\tComments with nicknames");
		jTextArea2.setText(nicknameMan.elements()+"\tNicknames (collected in a frequency list)");
	}
	
	/**
	 * Shows the save dialog and returns the chosen path, or null if the user cancels or declines
	 * to overwrite an existing file.
	 */
	private String getFilePath() {
		String path = "";
		// Display file chooser and save file
		if(getJFileChooser().showSaveDialog(this)==JFileChooser.APPROVE_OPTION) {
			// ".txt" is appended only while the chooser's own .txt filter is active and the path
			// does not already end with it. For example, "notes" becomes "notes.txt" and
			// "notes.txt" stays as it is. With "All files" selected, "notes" stays "notes". The
			// check is case-sensitive, so "NOTES.TXT" becomes "NOTES.TXT.txt".
			if((getJFileChooser().getFileFilter().getDescription()==extensionDescription1) && (!getJFileChooser().getSelectedFile().getPath().endsWith(".txt"))) {
				// do not forget to add the desired file extension to the file,
				// if the filefilter is set to "Plain text file" and the
				// selected file doesn't have that extension yet.
				path = getJFileChooser().getSelectedFile().getPath() + ".txt";
			} else {
				path = getJFileChooser().getSelectedFile().getPath();
			}
			// check if the file already exists:
			File selectedFile = new File(path);
			// The existence check runs on the final path, including any appended extension, so it
			// asks about the file that will actually be written.
			if(selectedFile.exists()) {
				int answer = JOptionPane.showConfirmDialog(this, "Replace existing file?", "File exists!", JOptionPane.YES_NO_OPTION);
				// Any answer other than Yes, including closing the dialog, cancels the whole
				// operation.
				if(answer!=JOptionPane.YES_OPTION) {
					// Do not overwrite the existing file
					// abort this and cancel the whole operation
					return null;
				}
			}
			return path;
		} else {
			// cancelled the Savefile dialog
			return null;
		}
	}
	
}
