package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of TextElements.
 *
 * <p>
 * This list is meant to be used for all TextElements persistence related tasks.
 * </p>
 */
public class TextList<E> implements TextElements<E> {

	/** Stores the text elements. */
	protected ArrayList<E> textList = new ArrayList<E>();

	@Override
	public boolean add(E elmt) {
		// ArrayList textList always gets the string added:
		return textList.add(elmt);
	}

	@Override
	public boolean addAll(TextElements<E> elmts) {
		boolean success = true;
		Iterator<E> iter = elmts.iterator();

		while (iter.hasNext()) {
			if (!add(iter.next())) {
				success = false;
			}
		}
		return success;
	}

	public Iterator<E> iterator() {
		return textList.iterator();
	}

	public int size() {
		// no of elements equals no of list entries
		return textList.size();
	}

	public int elements() {
		return textList.size();
	}

	public void clear() {
		textList.clear();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("");
		for (int i = 0; i < textList.size(); i++) {
			out.append(textList.get(i).toString() + LINE_FEED);
		}
		return out.toString();
	}
}
