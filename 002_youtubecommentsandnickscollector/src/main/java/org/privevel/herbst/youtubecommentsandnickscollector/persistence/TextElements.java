package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.util.Iterator;

public interface TextElements<E> {
	/** Use this String format instead of "\n" to indicate line feed. */
	public static final String LINE_FEED = System.getProperty("line.separator");

	/**
	 * Adds a TextElement to the TextElements object.
	 * 
	 * @param elmt
	 *            The TextElement to add.
	 * @return True if add was successful, else false.
	 */
	public boolean add(E elmt);

	/**
	 * Adds all elements of another TextElements object to the TextElements object.
	 * 
	 * @param elmts
	 *            The TextElements object that is to be added.
	 * @return True if addAll was completely successful, else false.
	 */
	public boolean addAll(TextElements<E> elmts);

	/**
	 * Returns an Iterator over the elements in this TextElements object.
	 * 
	 * @return An Iterator over the elements in this TextElements object.
	 */
	public Iterator<E> iterator();

	/**
	 * Returns the number of TextElements stored in the TextElements object (this number is only less than
	 * elements() if some TextElements have been stored multiple times).
	 * 
	 * @return The number of TextElements.
	 */
	public int size();

	/**
	 * Returns the number of all stored TextElements (with multiple instances of the same TextElements stored
	 * separately; result only equals size() if TextElements have not been stored multiple times).
	 * 
	 * @return The number of TextElements.
	 */
	public int elements();

	/** Deletes all TextElements stored in the TextElements object. */
	public void clear();

	/**
	 * Returns a String representation of all TextElements stored in the TextElements object.
	 * 
	 * @return A String representation of all stored TextElements.
	 */
	public String toString();
}
