package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A frequency list of TextElements whose String representation is sorted by descending frequency.
 *
 * <p>
 * Entries with equal frequency are sorted lexicographically.
 * </p>
 */
public class TextFrequencyListSortDByF<E> extends TextFrequencyList<E> {

	@Override
	public String toString() {
		String tempKey = "";
		int tempValue = 0;
		StringBuilder out = new StringBuilder("");
		HashMap<String, Integer> textMapCopy = new HashMap<String, Integer>(textMap);

		// an easy-to-write unfast brute-force algorithm:
		// the map is not a SortedMap
		for (int i = 0; i < textMap.size(); i++) {
			// find the most frequent remaining entry (lexicographically smallest key on ties):
			String minKey = "\uFFFF"; // lexicographic order
			int maxValue = 0;
			Iterator<Map.Entry<String, Integer>> iter = textMapCopy.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Integer> entry = iter.next();
				tempKey = entry.getKey();
				tempValue = entry.getValue();
				if (tempValue > maxValue) {
					maxValue = tempValue;
					minKey = tempKey;
				} else if (tempValue == maxValue) {
					if (tempKey.compareTo(minKey) < 0) {
						maxValue = tempValue;
						minKey = tempKey;
					}
				}
			}
			if (maxValue == 0) {
				System.out.println("TextFrequencyListSortDByF error! This should not happen: Invalid HashMap entry: "
						+ "Key = \"" + minKey + "\"; Value = \"" + maxValue + "\".");
			}
			if (textMapCopy.remove(minKey) == null) {
				System.out.println("TextFrequencyListSortDByF error! This should not happen: Could not find HashMap "
						+ "entry with key \"" + minKey + "\".");
			}
			out.append(maxValue + "\t" + minKey + LINE_FEED + LINE_FEED);
		}

		return out.toString();
	}
}
