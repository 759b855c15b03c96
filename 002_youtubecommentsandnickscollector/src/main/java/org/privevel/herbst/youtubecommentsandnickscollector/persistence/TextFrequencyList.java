package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A list of TextElements that also counts how often each text occurs.
 *
 * <p>
 * This list is meant to be used for all TextElements persistence related tasks.
 * </p>
 */
public class TextFrequencyList<E> implements TextElements<E> {

	/** Stores the text elements. */
	protected ArrayList<E> textList = new ArrayList<E>();

	/** Stores a counter how often each of the text elements occurs in the textList. */
	protected HashMap<String, Integer> textMap = new HashMap<String, Integer>();

	/**
	 * Each element is stored in the list as given but counted under its toString text, so distinct
	 * objects with equal text share one counter. Example: adding "a", "b", "a" gives elements() 3,
	 * size() 2 and counts a=2, b=1.
	 */
	@Override
	public boolean add(E elmt) {
		// oldValue stays 0 for a new text, so the check below then expects a count of 1.
		Integer oldValue = 0;
		// textList always gets the text added:
		textList.add(elmt);
		// textMap always gets the counters increased:
		if (textMap.containsKey(elmt.toString())) {
			oldValue = textMap.get(elmt.toString());
			textMap.put(elmt.toString(), oldValue + 1);
		} else {
			textMap.put(elmt.toString(), 1);
		}
		// return true if and only if everything works fine:
		if (textMap.containsKey(elmt.toString()) && (textMap.get(elmt.toString()) == oldValue + 1)
				&& textList.contains(elmt)) {
			return true;
		} else {
			return false;
		}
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
		return textMap.size();
	}

	public int elements() {
		return textList.size();
	}

	public void clear() {
		textList.clear();
		textMap.clear();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("");

		// HashMap order is unspecified, so the lines come out in no fixed order. Each line is the
		// count, a tab and the text.
		Iterator<Map.Entry<String, Integer>> iter = textMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Integer> entry = iter.next();
			out.append(entry.getValue() + "\t" + entry.getKey() + LINE_FEED);
		}

		return out.toString();
	}
}
