package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

/**
 * A list of TextElements.
 *
 * <p>
 * This list is meant to be used for all TextElements persistence related tasks.
 * </p>
 */
public class TextListSepBy3LF<E> extends TextList<E> {

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("");
		for (int i = 0; i < textList.size(); i++) {
			// each element is followed by three empty lines:
			out.append(textList.get(i) + LINE_FEED + LINE_FEED + LINE_FEED + LINE_FEED);
		}
		return out.toString();
	}
}
