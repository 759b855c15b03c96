package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.io.BufferedReader;

import org.privevel.herbst.youtubecommentsandnickscollector.domain.TextElement;

/**
 * Abstract class that represents the extraction function and is used to extract various TextElements.
 *
 * <p>
 * This class describes the way how subclasses extract TextElements one by one.
 * </p>
 *
 * @param <E>
 *            The internal type of the TextElement as well as the extracted TextElements.
 */
public abstract class TextElementExtractor<E extends TextElements<? extends TextElement>> {

	/**
	 * Used to prepend error messages to error message dialogs.
	 */
	protected static final String errorMsg = "Sorry, an error occurred. If the problem persists, report this bug to "
			+ "<bugs@collector.example>.\nError Description: ";

	/** Use this String format instead of "\n" to indicate line feed. */
	protected static final String LINE_FEED = System.getProperty("line.separator");

	/**
	 * Extracts the data from an opened {@link BufferedReader}.
	 *
	 * <p>
	 * Closes the {@link BufferedReader}.
	 * </p>
	 *
	 * @param in
	 *            The {@link BufferedReader} to read the data from.
	 * @return A {@link TextElements} object that contains the TextElements from the data (empty if no TextElements
	 *         could be extracted).
	 * @throws PersistenceException
	 *             If the TextElements could not be extracted because of an error.
	 */
	public abstract E extractAll(BufferedReader in) throws PersistenceException;

	/**
	 * Extracts the next TextElement from a {@link BufferedReader}.
	 *
	 * <p>
	 * Keeps the {@link BufferedReader} open.
	 * </p>
	 *
	 * @param in
	 *            The {@link BufferedReader} to read the data from.
	 * @return A TextElement from the data, or null if no more TextElements could be extracted.
	 * @throws PersistenceException
	 *             If the TextElement could not be extracted because of an error.
	 */
	public abstract TextElement extractNext(BufferedReader in) throws PersistenceException;

	// clean up everything that comes from the parsed HTML document
	/**
	 * Removes potential forbidden characters from HTML documents extracted using Jsoup.
	 * 
	 * @param in
	 *            The potentially problematic String.
	 * @return The clean String.
	 */
	protected static String clean(String in) {
		// replaceAll takes a regular expression, but this single character matches only itself, so
		// every U+FEFF anywhere in the string is removed, not only a leading one. All other
		// characters are kept unchanged. A null input throws NullPointerException, so callers pass
		// text already produced by Jsoup.
		return in.replaceAll("\uFEFF", ""); // delete U+FEFF BYTE ORDER MARK
	}
}
