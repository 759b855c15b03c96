package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.io.BufferedReader;
import java.io.IOException;

import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeComment;
import org.jsoup.Jsoup;

public class YouTubeCommentExtractor extends TextElementExtractor<TextListSepBy3LF<YouTubeComment>> {

	@Override
	public TextListSepBy3LF<YouTubeComment> extractAll(BufferedReader in) throws PersistenceException {
		// Starting with an empty, non-null comment makes the loop run at least once; this starting
		// value is never added.
		YouTubeComment comment = new YouTubeComment("");
		TextListSepBy3LF<YouTubeComment> extracted = new TextListSepBy3LF<YouTubeComment>();

		while (comment != null) {
			try {
				comment = extractNext(in);
			} catch (PersistenceException e) {
				// close before exception is thrown:
				try {
					in.close();
				} catch (IOException ioe) {
					// No matter if an error happens here. Be silent.
				}
				throw e;
			}
			// extractNext returns empty comments for divs without text so that scanning can go on;
			// they are left out here.
			if (comment != null && comment.toString().compareTo("") != 0) { // do not add comments without text
				extracted.add(comment);
			}
		}

		try {
			in.close();
		} catch (IOException ioe) {
			// No matter if an error happens here. Be silent.
		}
		return extracted;
	}

	@Override
	public YouTubeComment extractNext(BufferedReader in) throws PersistenceException {
		/** True if the begin of a valid YouTube Comment has been found. */
		boolean wasFound = false;

		/** True if the end of a valid YouTube Comment has been found, i.e. the Comment is complete. */
		boolean isComplete = false;

		/** Stores a raw temporary line read from the input BufferedReader. */
		String tempReadLine = "";

		/** Stores a cleaned-up temporary line read from tempReadLine. */
		String tempParagraph = "";

		/** Stores the comment text from multiple paragraphs. */
		StringBuilder out = new StringBuilder("");

		// search for a known start mark (a.k.a. find a div element with the comment-text class):
		while (tempReadLine != null && !tempReadLine.contains("<div class=\"comment-text\"")) {
			try {
				// The marker must appear within a single line. That line is skipped, and its text
				// is never used.
				tempReadLine = in.readLine();
			} catch (IOException ioe) {
				throw new PersistenceException(errorMsg + ioe.getMessage());
			}
		}

		// if no start mark has been found (a.k.a. the loop hit the end of file), there is no comment:
		if (tempReadLine == null) {
			return null;
		}

		// a valid start mark has been found, search on for paragraphs and a valid end mark (a.k.a. div tag):
		while (tempReadLine != null) {
			try {
				tempReadLine = in.readLine(); // first one I want is the one after the mark found above
			} catch (IOException ioe) {
				throw new PersistenceException(errorMsg + ioe.getMessage());
			}

			// if the end of the File has been reached, finish the loop:
			if (tempReadLine == null) {
				break;
			}

			// if the line does not contain an end mark already, extract the paragraph:
			if (!tempReadLine.contains("</div>")) {
				// Each line is parsed on its own and reduced to its text.
				tempParagraph = clean(Jsoup.parse(tempReadLine).text());
				if (tempParagraph.compareTo("") != 0) { // do not add empty paragraphs
					// Example: the paragraphs "Hi" and "there" give "Hi" + LINE_FEED + "there",
					// with no leading or trailing separator.
					if (wasFound) { // if further paragraphs are there, add a LINE_FEED before them
						out.append(LINE_FEED);
					}
					out.append(tempParagraph);
					wasFound = true;
				}

			} else {
				// a valid end mark has been found, thus finish loop:
				if (wasFound) {
					// isComplete is set only when some text was gathered, so a div without text
					// leads to the empty comment below.
					isComplete = true;
				}
				break;
			}
		}

		// Put together all paragraphs and return a valid YouTube comment if the circumstances allow so,
		// or an empty one if the comment has no text, as more comments may follow:
		if (isComplete) {
			return new YouTubeComment(out.toString());
		} else if (tempReadLine != null) {
			// The end mark was found but no text was gathered, so an empty comment is returned.
			return new YouTubeComment("");
		} else {
			// Text gathered before the input ended without an end mark is discarded.
			return null;
		}
	}

	/**
	 * Extracts a paragraph element from a HTML line.
	 *
	 * @param in
	 *            The input String.
	 * @return The extracted paragraph, or null.
	 */
	protected static String extractParagraph(String in) {
		int start = in.indexOf("<p>");
		int end = in.indexOf("</p>");
		// "<p>" must come before the first "</p>". The text of the whole line is returned, not
		// only the paragraph's.
		if ((start != -1) && (end != -1) && (start < end)) {
			return clean(Jsoup.parse(in).text());
		} else {
			return null;
		}
	}
}
