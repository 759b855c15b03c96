/*
 * Checks three persistence pieces on their own. YouTubeCommentExtractor pulls comment text out of
 * HTML read from a BufferedReader. TextFrequencyListSortDByF counts nicknames and orders them.
 * ResourceManager turns failed opens and writes into PersistenceException messages. The last test
 * uses a JUnit temporary folder for paths that do not exist, and Linux /dev/full and
 * /proc/self/fd.
 */
package org.privevel.herbst.youtubecommentsandnickscollector.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.privevel.herbst.youtubecommentsandnickscollector.domain.YouTubeNickname;

public class PersistenceRulesTest {

	/**
	 * Expected strings are built with the platform line separator, because that is what the tested
	 * output is compared against.
	 */
	private static final String LF = System.getProperty("line.separator");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void commentJoinsItsParagraphsAndSkipsEmptyOnes() throws Exception {
		BufferedReader in = new BufferedReader(new StringReader("<div class=\"metadata\">\n</div>\n"
				+ "<div class=\"comment-text\" dir=\"ltr\">\n<p>One</p>\n\n<p> </p>\n<p>Two &lt;3</p>\n</div>\n"
				+ "<div class=\"comment-text\" dir=\"ltr\">\n<p>never closed</p>\n"));
		YouTubeCommentExtractor extractor = new YouTubeCommentExtractor();
		// The empty line and the whitespace-only paragraph are dropped, "&lt;" becomes "<", the
		// metadata div yields nothing, and the two paragraphs are joined with LF.
		assertEquals("One" + LF + "Two <3", extractor.extractNext(in).toString());
		// The second comment-text div is never closed before the input ends, so it gives null
		// rather than a partial comment.
		assertNull(extractor.extractNext(in));
	}

	@Test
	public void frequencyListIsMostFrequentFirstThenAlphabetical() {
		TextFrequencyListSortDByF<YouTubeNickname> list = new TextFrequencyListSortDByF<YouTubeNickname>();
		// Counts come to carl 3, al 2, Bea 1 and dan 1: 4 distinct entries out of 7 added.
		for (String nick : new String[] {"carl", "Bea", "al", "carl", "al", "dan", "carl"}) {
			list.add(new YouTubeNickname(nick));
		}
		assertEquals(4, list.size());
		assertEquals(7, list.elements());
		// Each entry is the count, a tab, the text and two separators; the tie at 1 puts Bea
		// before dan.
		assertEquals("3\tcarl" + LF + LF + "2\tal" + LF + LF + "1\tBea" + LF + LF + "1\tdan" + LF + LF, list.toString());
	}

	@Test
	public void resourceManagerReportsWhatWentWrong() throws Exception {
		final ResourceManager resMan = new ResourceManager();
		// A well-formed file URL whose target does not exist, so the open fails at reading rather
		// than at parsing.
		final String missing = new File(tmp.getRoot(), "missing.html").toURI().toURL().toString();
		final String noDir = new File(tmp.getRoot(), "no/such/dir.txt").getPath();

		assertTrue(assertThrows(PersistenceException.class, () -> resMan.openURL(null)).getMessage()
				.contains("please enter a valid one"));
		assertTrue(assertThrows(PersistenceException.class, () -> resMan.openURL("youtube comments")).getMessage()
				.contains("could not be interpreted correctly"));
		assertTrue(assertThrows(PersistenceException.class, () -> resMan.openURL(missing)).getMessage()
				.contains("there was a read and write error"));
		// The error message must name the path whose parent directories do not exist.
		assertTrue(assertThrows(PersistenceException.class, () -> resMan.makeUTF8txtFile(noDir, "text")).getMessage()
				.contains(noDir));

		// a write that fails (here on a full device) still lets go of the file
		final String text = new String(new char[20000]);
		// /dev/full refuses writes with a no-space error, so the write fails after the file was
		// opened.
		assertTrue(assertThrows(PersistenceException.class, () -> resMan.makeUTF8txtFile("/dev/full", text)).getMessage()
				.contains("might be corrupted"));
		// /proc/self/fd lists this process's open descriptors; if none resolves to /dev/full, the
		// stream was closed despite the failure.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals("/dev/full", fd.getCanonicalPath());
		}
	}

}
