package org.privevel.herbst.youtubecommentsandnickscollector.services;

import org.privevel.herbst.youtubecommentsandnickscollector.persistence.PersistenceException;

public interface TextElementManager
{
	
	public static final String errorMsg = "Sorry, an error occurred. If the problem persists, report this bug to <support@collector.example>.\nError Description: ";
	
	/**
	 * Extracts from the specified url and stores to memory all the elements that can be extracted by using the associated extractor.
	 * @param urlToApply the url from where the data will be extracted
	 * @param counters optional array that receives the resulting counts
	 * @throws PersistenceException
	 */
	public void extractToMemory(String urlToApply, int[] counters) throws PersistenceException;
	
	/**
	 * Extracts from the specified url all the elements that can be extracted by using the associated extractor and stores them to file producing a single formatted String.
	 * @param urlToApply the url from where the data will be extracted
	 * @param targetFile the target file that will store the data
	 * @param counters optional array that receives the resulting counts
	 * @throws PersistenceException
	 */
	public void extractToFile(String urlToApply, String targetFile, int[] counters) throws PersistenceException;
	
	/**
	 * Extracts from the specified url all the elements that can be extracted by using the associated extractor and stores them both to file and memory.
	 * The data will be stored to the specified target file in one formatted String.
	 * @param urlToApply the url from where the data will be extracted
	 * @param targetFile the target file that will store the data
	 * @param counters optional array that receives the resulting counts
	 * @throws PersistenceException
	 */
	public void extractToFileAndMemory(String urlToApply, String targetFile, int[] counters) throws PersistenceException;
	
	/**
	 * Saves the general memory of this manager to the specified target file in one formatted String.
	 * @param targetFile the target file that will store the data
	 * @param counters optional array that receives the resulting counts
	 * @throws PersistenceException
	 */
	public void saveMemoryToFile(String targetFile, int[] counters) throws PersistenceException;

	/**
	 * Returns the number of separate formatted entries (e.g. String lines) that are currently stored in the memory.
	 */
	public int size();
	/**
	 * Returns the number of all elements that are currently stored in the memory.
	 * As opposed to {@link #size()}, this value is NOT increased only by one whenever a formatted entries(String) is added.
	 * It is increased maybe by more then one time, depending if the formatted entry contains more than one element.
	 */
	public int elements();
	
	/**
	 * Removes all of the elements of this class from its memory. The memory will be empty after this call returns.
	 */
	public void clear();
	
	/**
	 * Returns a representation of the whole memory as String.
	 */
	public String toString();
	
}
