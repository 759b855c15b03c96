package org.privevel.herbst.youtubecommentsandnickscollector.domain;

/**
 * A basic representation of a short piece of text.
 *
 */
public class TextElement {
	/** Use this String format instead of "\n" to indicate line feed. */
	public static final String LINE_FEED = System.getProperty("line.separator");

	/**
	 * A String representation of the text element.
	 */
	protected String text;

	/**
	 * Creates new text element.
	 *
	 * @param text The text that identifies this text element.
	 */
	public TextElement(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
