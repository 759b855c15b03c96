package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.io.BufferedReader;
import java.io.IOException;

import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeNickname;
import org.jsoup.Jsoup;

public class YouTubeNicknameExtractor extends TextElementExtractor<TextFrequencyListSortDByF<YouTubeNickname>> {

	@Override
	public TextFrequencyListSortDByF<YouTubeNickname> extractAll(BufferedReader in) throws PersistenceException {
		// Starting with an empty, non-null nickname makes the loop run at least once; this
		// starting value is never added.
		YouTubeNickname temp = new YouTubeNickname("");
		TextFrequencyListSortDByF<YouTubeNickname> extracted = new TextFrequencyListSortDByF<YouTubeNickname>();

		while (temp != null) {
			try {
				temp = extractNext(in);
			} catch (PersistenceException e) {
				// close before exception is thrown:
				try {
					in.close();
				} catch (IOException ioe) {
					// No matter if an error happens here. Be silent.
				}
				throw e;
			}
			if (temp != null && temp.toString().compareTo("") != 0) { // do not add nicknames without text
				extracted.add(temp);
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
	public YouTubeNickname extractNext(BufferedReader in) throws PersistenceException {
		/** Stores a raw temporary line read from the input BufferedReader. */
		String tempReadLine = "";

		/** Stores the nickname raw form, i.e. with HTML tags. */
		String metadataRaw = "";

		/** Stores the cleaned-up nick extracted from metadataRaw. */
		String author = "";

		/** True if the end of a valid YouTube Nickname has been found, i.e. the Nickname is complete. */
		boolean isComplete = false;

		// search for a known start mark (a.k.a. find a span with the classes author ):
		while (tempReadLine != null && !tempReadLine.contains("<span class=\"author \">")) {
			// The marker, including the space before the closing quote, must match exactly within
			// one line. The marker line itself is not collected.
			try {
				tempReadLine = in.readLine();
			} catch (IOException ioe) {
				throw new PersistenceException(errorMsg + ioe.getMessage());
			}
		}

		// if no start mark has been found (a.k.a. the loop hit the end of file), there is no nickname:
		if (tempReadLine == null) {
			return null;
		}

		// a valid start mark has been found, search on for a valid end mark (a.k.a. /span tag):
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

			// if the line contains an end mark, finish the loop:
			if (tempReadLine.contains("</span>")) {
				isComplete = true;
				break;
			} else { // no end mark yet, thus collect the line:
				// Lines are joined without a separator, because readLine strips line endings.
				metadataRaw += tempReadLine;
			}
		}

		// If the nickname is found as HTML code (with tags etc.), clean up the html to reach the final expression.
		author = extractNickname(metadataRaw);

		// return a valid YouTube nickname if the circumstances allow so,
		// or an empty one if the span holds no link, as more nicknames may follow:
		if (author != null && isComplete) {
			return new YouTubeNickname(author);
		} else if (isComplete) {
			// A span without a complete link gives an empty nickname so the caller keeps scanning.
			// Null is returned only when the input ended first.
			return new YouTubeNickname("");
		} else {
			return null;
		}
	}

	/**
	 * Extracts the nickname from the HTML code of a link element.
	 *
	 * @param in
	 *            The input String.
	 * @return The extracted nickname, or null.
	 */
	private static String extractNickname(String in) {
		int start = in.indexOf("<a href=");
		int end = in.indexOf("</a>");
		// "<a href=" must come before the first "</a>". The text of all collected lines is
		// returned. Example: "<a href=\"x\">Bob</a>" gives "Bob".
		if ((start != -1) && (end != -1) && (start < end)) {
			return clean(Jsoup.parse(in).text());
		} else {
			return null;
		}
	}
}
