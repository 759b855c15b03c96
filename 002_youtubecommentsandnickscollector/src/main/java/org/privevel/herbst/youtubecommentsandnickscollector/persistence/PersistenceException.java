package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

/**
 * An exception that is thrown if something goes wrong while persisting something.
 */
public class PersistenceException extends Exception {
	private static final long serialVersionUID = 116L;

	/**
	 * Create an {@link PersistenceException} without a message.
	 */
	public PersistenceException() {
		super();
	}

	/**
	 * Create an {@link PersistenceException} with a message about the exception.
	 *
	 * @param message
	 *            The message that informs about the error.
	 */
	public PersistenceException(String message) {
		super(message);
	}
}
