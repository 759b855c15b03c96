package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.io.BufferedReader;
import java.io.IOException;

import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeComment;
import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeCommentAndNick;
import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeNickname;

public class YouTubeCommentAndNickExtractor extends TextElementExtractor<TextListSepBy3LF<YouTubeCommentAndNick>> {
	@Override
	public TextListSepBy3LF<YouTubeCommentAndNick> extractAll(BufferedReader in) throws PersistenceException {
		boolean endOfStream = false;
		YouTubeCommentAndNick temp;
		TextListSepBy3LF<YouTubeCommentAndNick> extracted = new TextListSepBy3LF<YouTubeCommentAndNick>();

		// The loop ends at the first null. On an exception the reader is closed before rethrowing,
		// so the reader is closed on every exit.
		while (!endOfStream) {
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
			if (temp != null) {
				extracted.add(temp);
			} else {
				endOfStream = true;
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
	public YouTubeCommentAndNick extractNext(BufferedReader read) throws PersistenceException {
		YouTubeCommentExtractor cex = new YouTubeCommentExtractor();
		YouTubeNicknameExtractor nex = new YouTubeNicknameExtractor();

		// the nickname is read first, then the comment that follows it
		YouTubeNickname nickname = nex.extractNext(read);
		YouTubeComment comment = cex.extractNext(read);

		// only if nick and a comment was found, both are returned; a pair that lacks a text is skipped:
		if (comment != null && nickname != null) {
			if (comment.toString().compareTo("") == 0 || nickname.toString().compareTo("") == 0) {
				// Each pair with an empty side is skipped by a recursive call on the same reader,
				// so consecutive empty pairs each add one stack frame.
				return extractNext(read);
			}
			return new YouTubeCommentAndNick(comment, nickname);
		} else {
			// A null from either extractor ends extraction, even when the other one found text.
			return null;
		}
	}

}
