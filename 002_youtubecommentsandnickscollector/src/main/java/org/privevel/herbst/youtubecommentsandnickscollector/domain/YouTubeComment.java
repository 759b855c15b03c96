package org.privevel.herbst.youtubecommentsandnickscollector.domain;

/**
 * A YouTube comment.
 */
public class YouTubeComment extends TextElement {
	/**
	 * Creates a new YouTube comment.
	 *
	 * @param comment The comment text.
	 */
	public YouTubeComment(String comment) {
		super(comment);
	}
}
