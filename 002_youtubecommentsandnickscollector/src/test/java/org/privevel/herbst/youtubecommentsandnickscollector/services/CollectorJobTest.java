/*
 * Runs the three TextElementManager kinds against a local HTML page reached by a file URL. The
 * checks cover file contents, memory contents and the int[] counters. The first test goes through
 * extractToMemory then saveMemoryToFile, extractToFile, and extractToFileAndMemory twice on the
 * same manager. The second test checks which entries survive when a comment has no text or an
 * author has no link.
 */
package org.privevel.herbst.youtubecommentsandnickscollector.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CollectorJobTest {

	private static final String LF = System.getProperty("line.separator");

	/**
	 * Three author spans, each followed by its comment div; Bea writes twice, "&amp;" must be
	 * unescaped and "Schön" tests the UTF-8 round trip.
	 */
	private static final String PAGE = "<html><body>\n"
			+ "<span class=\"author \">\n<a href=\"/user/Bea\">Bea</a>\n</span>\n"
			+ "<div class=\"comment-text\" dir=\"ltr\">\n<p>Schön &amp; gut</p>\n<p>Zweiter Absatz</p>\n</div>\n"
			+ "<span class=\"author \">\n<a href=\"/user/Al\">Al</a>\n</span>\n"
			+ "<div class=\"comment-text\" dir=\"ltr\">\n<p>Hi</p>\n</div>\n"
			+ "<span class=\"author \">\n<a href=\"/user/Bea\">Bea</a>\n</span>\n"
			+ "<div class=\"comment-text\" dir=\"ltr\">\n<p>Again</p>\n</div>\n"
			+ "</body></html>\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Decodes as UTF-8 so the umlaut in the expected text compares correctly.
	 */
	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void extractsCommentsCommentsWithNicksAndNicknamesAsGuiDoes() throws Exception {
		File page = tmp.newFile("all_comments.html");
		Files.write(page.toPath(), PAGE.getBytes(StandardCharsets.UTF_8));
		String url = page.toURI().toURL().toString();
		TextElementManager[] manager = {new CommentManager(), new CommentAndNickManager(), new NicknameManager()};
		// Entries in the comment files are separated by four line separators.
		String sep = LF + LF + LF + LF;

		// comments: to memory, then the memory to a file
		int[] counters = {0, 0, 0};
		manager[0].extractToMemory(url, counters);
		assertEquals(3, counters[0]);
		File comments = tmp.newFile("comments.txt");
		manager[0].saveMemoryToFile(comments.getPath(), counters);
		assertEquals("Schön & gut" + LF + "Zweiter Absatz" + sep + "Hi" + sep + "Again" + sep, read(comments));

		// comments with nicknames: straight to a file
		File commentsAndNicks = tmp.newFile("commentsandnicks.txt");
		manager[1].extractToFile(url, commentsAndNicks.getPath(), counters);
		// counters[0] is 3 after this run too, although it already held 3 before the call.
		assertEquals(3, counters[0]);
		// Extracting straight to a file leaves the manager's memory empty.
		assertEquals(0, manager[1].elements());
		assertEquals("Schön & gut" + LF + "Zweiter Absatz" + LF + "Bea" + sep + "Hi" + LF + "Al" + sep + "Again" + LF
				+ "Bea" + sep, read(commentsAndNicks));

		// nicknames: to a file and to memory, twice
		File nicknames = tmp.newFile("nicknames.txt");
		manager[2].extractToFileAndMemory(url, nicknames.getPath(), counters);
		// The page has 3 nicknames, 2 of them distinct; the third counter drops from 2 to 0 on the
		// repeat, once both are already in memory.
		assertArrayEquals(new int[] {3, 2, 2}, counters);
		manager[2].extractToFileAndMemory(url, nicknames.getPath(), counters);
		assertArrayEquals(new int[] {3, 2, 0}, counters);
		// Memory holds both runs (3 + 3), yet the file below holds only one run's counts, 2 and 1.
		assertEquals(6, manager[2].elements());
		assertEquals("2\tBea" + LF + LF + "1\tAl" + LF + LF, read(nicknames));

		manager[2].clear();
		assertEquals(0, manager[2].elements());
	}

	@Test
	public void goesOnPastACommentWithoutTextAndAnAuthorWithoutLink() throws Exception {
		File page = tmp.newFile("gaps.html");
		Files.write(page.toPath(), ("<span class=\"author \">\n<a href=\"/user/Bea\">Bea</a>\n</span>\n"
				+ "<div class=\"comment-text\" dir=\"ltr\">\n<p> </p>\n</div>\n"
				+ "<span class=\"author \">\nGone\n</span>\n"
				+ "<div class=\"comment-text\" dir=\"ltr\">\n<p>Hi</p>\n</div>\n"
				+ "<span class=\"author \">\n<a href=\"/user/Al\">Al</a>\n</span>\n"
				+ "<div class=\"comment-text\" dir=\"ltr\">\n<p>Again</p>\n</div>\n").getBytes(StandardCharsets.UTF_8));
		String url = page.toURI().toURL().toString();
		TextElementManager[] manager = {new CommentManager(), new CommentAndNickManager(), new NicknameManager()};
		String sep = LF + LF + LF + LF;

		for (TextElementManager m : manager) {
			// A null counters array is accepted.
			m.extractToMemory(url, null);
		}
		// The whitespace-only comment under Bea is skipped.
		assertEquals("Hi" + sep + "Again" + sep, manager[0].toString());
		// Only "Again" keeps a nickname: the comment under the linkless author "Gone" is dropped.
		assertEquals("Again" + LF + "Al" + sep, manager[1].toString());
		// Bea still counts although her comment was empty, while Gone, having no link, is not
		// counted.
		assertEquals("1\tAl" + LF + LF + "1\tBea" + LF + LF, manager[2].toString());
	}

}
