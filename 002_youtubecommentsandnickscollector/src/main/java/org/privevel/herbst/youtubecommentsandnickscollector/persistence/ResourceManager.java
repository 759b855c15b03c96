package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Manages persistence of {@link TextElements} in files and the web.
 *
 * <p>
 * This class is meant to be used when handling I/O with web pages and files stored on a disk.
 * </p>
 */
public class ResourceManager {
	/**
	 * Used to prepend error messages to error message dialogs.
	 */
	private static final String errorMsg = "Sorry, an error occurred. If the problem persists, report this bug "
			+ "to <bugs@collector.example>.\nError Description: ";

	/**
	 * Opens a connection to a URL and returns an open {@link BufferedReader} of it.
	 *
	 * @param url
	 *            A String that contains the URL that is to be opened.
	 * @return The {@link BufferedReader} of the URL.
	 * @throws PersistenceException
	 *             If the URL could not be read because of an error.
	 */
	public BufferedReader openURL(String url) throws PersistenceException {
		URL inputURL;
		URLConnection conn;
		InputStreamReader isr;

		// A null URL is rejected here with empty quotes in the message, so the URL constructor
		// never sees null.
		if (url == null) {
			throw new PersistenceException(errorMsg + "The URL \"\" could not be opened, please "
					+ "enter a valid one.");
		}

		try {
			// This only checks the syntax of the string; no network access happens until the input
			// stream is requested.
			inputURL = new URL(url);
		} catch (MalformedURLException mue) {
			throw new PersistenceException(errorMsg + "The URL \"" + url + "\" could not be opened, because it "
					+ "could not be interpreted correctly. Try it again, maybe there was "
					+ "just a temporary problem.\n" + mue.getMessage());
		}

		try {
			conn = inputURL.openConnection();
		} catch (IOException ioe) {
			throw new PersistenceException(errorMsg + "The URL \"" + url + "\" could not be opened, because the "
					+ "connection could not be established. Try it again, maybe there was "
					+ "just a temporary problem.\n" + ioe.getMessage());
		}

		try {
			// The body is always decoded as UTF-8, whatever charset the server declares. "UTF8" is
			// a charset name Java accepts for UTF-8.
			isr = new InputStreamReader(conn.getInputStream(), "UTF8");
		} catch (UnsupportedEncodingException uee) {
			throw new PersistenceException(errorMsg + "The URL \"" + url + "\" could not be opened, because the "
					+ "text encoding does not seem to be UTF-8.\n" + uee.getMessage());
		} catch (IOException ioe) {
			throw new PersistenceException(errorMsg + "The URL \"" + url + "\" could not be opened, because "
					+ "there was a read and write error.\n" + ioe.getMessage());
		}

		// The caller owns the returned reader and must close it; the extractAll methods of the
		// extractors do so.
		return new BufferedReader(isr);
	}

	/**
	 * Opens a text file.
	 *
	 * @param filepath
	 *            A String that contains the path and file name of the file that is to be opened.
	 * @return The {@link BufferedReader} for the text file.
	 * @throws PersistenceException
	 *             If the file could not be opened because of an error.
	 */
	public BufferedReader openFile(String filepath) throws PersistenceException {
		FileInputStream fis;
		InputStreamReader isr;

		if (filepath == null) {
			throw new PersistenceException(errorMsg + "The file \"\" could not be opened, please "
					+ "enter a valid one.");
		}

		try {
			// The reader returned below keeps this stream open until the caller closes the reader.
			fis = new FileInputStream(filepath);
		} catch (FileNotFoundException fnfe) {
			throw new PersistenceException(
					errorMsg
							+ "The file \""
							+ filepath
							+ "\" could not be opened, "
							+ "because it was not found. Most likely the file path contains "
							+ "problematic characters.\n" + fnfe.getMessage());
		}

		try {
			// File content is always read as UTF-8, independent of the platform default charset.
			isr = new InputStreamReader(fis, "UTF8");
		} catch (UnsupportedEncodingException uee) {
			throw new PersistenceException(errorMsg + "The file \"" + filepath + "\" could not be opened, because "
					+ "the text encoding does not seem to be UTF-8.\n" + uee.getMessage());
		}

		return new BufferedReader(isr);
	}

	/**
	 * Saves a String text to a UTF-8 text file.
	 *
	 * <p>
	 * Line breaks have to be represented by system specific line separator strings (use {@link TextElements#LINE_FEED}
	 * if in doubt).
	 * </p>
	 *
	 * @param filepath
	 *            A String that contains the default file path + name for the output file.
	 * @param text
	 *            The String that is to be saved to the file.
	 * @throws PersistenceException
	 *             If the file could not be written because of an error.
	 */
	public void makeUTF8txtFile(String filepath, String text) throws PersistenceException {
		FileOutputStream fos = null;
		Writer out = null;

		if (filepath == null) {
			throw new PersistenceException(errorMsg + "Can not write to file \"\", please enter a file name.");
		}
		// Only null is rejected; an empty text still creates or empties the file.
		if (text == null) {
			throw new PersistenceException(errorMsg + "There was no text to be saved.");
		}

		try {
			// An existing file at this path is overwritten, and a missing one is created.
			fos = new FileOutputStream(filepath);
		} catch (FileNotFoundException fnfe) {
			throw new PersistenceException(errorMsg + fnfe.getMessage());
		}

		try {
			out = new OutputStreamWriter(fos, "UTF8");
		} catch (UnsupportedEncodingException uee) {
			// The raw stream is closed to release the file before the error is reported; a failure
			// while closing is ignored so that it cannot replace the encoding error.
			try {
				fos.close();
			} catch (IOException ioe) {
				// No matter if an error happens here. ignore it.
			}
			throw new PersistenceException(errorMsg + "There is a problem with the text encoding of the output "
					+ "file.\n" + uee.getMessage() + "\nThe output file \"" + filepath + "\" might be corrupted.");
		}

		// The text reaches the file only when out is closed, because closing flushes the buffer
		// and closes the wrapped writer and stream.
		out = new BufferedWriter(out);
		try {
			out.write(text);
			out.close();
			fos.close();
		} catch (IOException ioe) {
			// On a write error the file handle is still released, and the file may hold only part
			// of the text.
			try {
				fos.close();
			} catch (IOException ioe2) {
				// No matter if an error happens here. ignore it.
			}
			throw new PersistenceException(errorMsg + ioe.getMessage() + "\nThe output file \"" + filepath
					+ "\" might be corrupted.");
		}

		return;
	}
}
