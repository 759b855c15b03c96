package org.privevel.herbst.youtubecommentsandnickscollector.domain;

public class YouTubeCommentAndNick extends TextElement {
	private YouTubeComment comment;
	private YouTubeNickname nickname;

	/** Creates a new YouTube comment with the corresponding nickname of the user. */
	public YouTubeCommentAndNick(YouTubeComment c, YouTubeNickname n) {
		super(c.toString() + LINE_FEED + n.toString());
		comment = c;
		nickname = n;
	}

	public YouTubeComment getComment() {
		return comment;
	}

	public YouTubeNickname getNickname() {
		return nickname;
	}
}
