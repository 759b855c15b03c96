package org.privevel.herbst.youtubecommentsandnickscollector.domain;

/**
 * A YouTube nickname.
 */
public class YouTubeNickname extends TextElement {
	/**
	 * Creates a new YouTube nickname.
	 *
	 * @param nickname The nickname.
	 */
	public YouTubeNickname(String nickname) {
		super(nickname);
	}
}
