/*
 * Tests the diary program in two ways. Most tests start Main as a separate JVM whose working
 * directory is a temporary folder, type commands on its standard input and check the printed text
 * or the saved file. A few tests call RatingSystem, Watchdog and Functions directly. run builds
 * the input and hands it to type, which starts the process, closes its input, waits up to 20
 * seconds and requires exit code 0. JUnit gives each test method a fresh folder, so a Load in a
 * later run of the same test reads what an earlier run saved.
 */
package se.cyrara.timediary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TimeDiaryTest {
	/** Working directory of the child program, so TimeDiary.txt never lands in the project folder. */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Starts Main in a child JVM, types the commands followed by Exit, and returns what it printed. */
	private String run(String... commands) throws Exception {
		// With no commands the joined text is empty, so the program gets one blank line and then
		// Exit.
		return type(String.join("\n", commands) + "\nExit\n");
	}

	/** Starts Main in a child JVM, types the input, closes standard input and returns what it printed. */
	private String type(String input) throws Exception {
		// Reusing this JVM's java.home and class path makes the child run the same compiled
		// classes; merging standard error means error output also lands in the returned text.
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "se.cyrara.timediary.Main")
				.directory(folder.getRoot()).redirectErrorStream(true).start();
		process.getOutputStream().write(input.getBytes());
		// Closing the stream gives the child end of input, which the test without Exit depends on.
		process.getOutputStream().close();
		// If the program hangs, it is killed before the test fails, so no child process outlives
		// the test.
		if (!process.waitFor(20, TimeUnit.SECONDS)) {
			process.destroyForcibly();
			fail("The program did not end on Exit or end of input.");
		}
		assertEquals(0, process.exitValue());
		return new String(process.getInputStream().readAllBytes());
	}

	private Path diaryFile() {
		return folder.getRoot().toPath().resolve("TimeDiary.txt");
	}

	// The jobs, each as the user runs it.

	@Test
	public void startShowsWelcomeThenStandby() throws Exception {
		String out = run();
		assertTrue(out.startsWith("============================Time Diary"));
		assertTrue(out.indexOf("Welcome to the Time Diary!") < out.indexOf("Standig by for your command:"));
	}

	@Test
	public void addGivesNextIdAndNeedsActivityAndTime() throws Exception {
		// The command word works in any letter case, and "ADD Studying" has no time, so it gets
		// the error. Art gets ID 2 because Studying took 1.
		String out = run("Add Studying 128", "add Art 5", "ADD Studying", "List");
		assertTrue(out.contains("Your Entry: Art has been added to the Diary."));
		assertTrue(out.contains("Error: insufficient data.\nMake sure your command contains:\nAdd <Activity> <Time>"));
		assertTrue(out.contains("Activity: Art | Time: 00:05 | Rating: Bad | Entry ID: 2"));
	}

	@Test
	public void updateAddsOrSubtractsAndKeepsId() throws Exception {
		// 128 + 60 − 9 = 179 minutes, shown as 02:59, which is still in the Good band; the entry
		// keeps ID 2.
		String out = run("Add Art 5", "Add Studying 128", "Update Studying 60", "update Studying -9", "Update Nothing 5", "List");
		assertTrue(out.contains("Your Entry: Studying has been updated with the new time."));
		assertTrue(out.contains("Activity: Studying | Time: 02:59 | Rating: Good | Entry ID: 2"));
		assertTrue(out.contains("Couldn't find that entry! Please check your spelling and try again."));
	}

	@Test
	public void removeAndDeleteDropTheEntry() throws Exception {
		// The second Delete Art finds nothing, and after the lowercase delete no Activity lines
		// remain.
		String out = run("Add Art 5", "Add Studying 128", "Remove Art", "Delete Art", "delete Studying", "List");
		assertTrue(out.contains("Your Entry: Art has been deleted from the Diary."));
		assertTrue(out.contains("Couldn't find that entry! Please check your spelling and try again."));
		assertFalse(out.contains("Activity: "));
	}

	@Test
	public void listShowsNameOrderClockRatingAndId() throws Exception {
		// Entries print in name order, not ID order; 60 minutes shows as 01:00 and rates Mediocre.
		String out = run("Add Studying 128", "Add Art 60", "ListAll");
		assertTrue(out.contains("Activity: Art | Time: 01:00 | Rating: Mediocre | Entry ID: 2\n"
				+ "Activity: Studying | Time: 02:08 | Rating: Good | Entry ID: 1\n"));
	}

	@Test
	public void saveWritesOneLineAnEntry() throws Exception {
		assertTrue(run("Add Studying 128", "Add Art 5", "Save").contains("Save Successful!"));
		// Each entry is saved as name;minutes;id in name order. Carriage returns are dropped so
		// Windows line endings still compare equal.
		assertEquals("Art;5;2\nStudying;128;1\n", Files.readString(diaryFile()).replace("\r", ""));
		Files.delete(diaryFile());
		// A directory in the file's place makes the write fail, so the success text must be
		// missing.
		Files.createDirectory(diaryFile());
		assertFalse(run("Add Art 5", "Save").contains("Save Successful!"));
	}

	@Test
	public void loadInALaterRunReplacesEntriesAndContinuesIds() throws Exception {
		run("Add Studying 128", "Add Art 5", "Save");
		// Load drops the unsaved Other entry. The next Add continues after the highest loaded ID:
		// IDs 1 and 2 were loaded, so New gets 3.
		String out = run("Add Other 1", "Load", "Add New 3", "List");
		assertTrue(out.contains("Load Successful!"));
		assertFalse(out.contains("Activity: Other"));
		assertTrue(out.contains("Activity: New | Time: 00:03 | Rating: Bad | Entry ID: 3\n"
				+ "Activity: Studying | Time: 02:08 | Rating: Good | Entry ID: 1\n"));
	}

	@Test
	public void helpShowsTheHelpScreen() throws Exception {
		assertTrue(run("Help").contains("Welcome to the Help section"));
	}

	@Test
	public void exitSaysGoodbyeAndRuntime() throws Exception {
		String out = run();
		assertTrue(out.contains("GOOD BYE!"));
		// (?s) lets .* match across lines; the output must end with the runtime line and a row of
		// equals signs.
		assertTrue(out.matches("(?s).*The Application ran for \\d+ seconds\\.\n=+\n"));
		// End of input alone, with no Exit, must still reach the goodbye.
		assertTrue(type("Add Art 5\n").contains("GOOD BYE!"));
	}

	@Test
	public void unknownCommandPointsToHelp() throws Exception {
		assertTrue(run("Dance", "").contains("Unknown command. Please try again or type in 'Help'."));
	}

	// The rules the jobs rest on.

	@Test
	public void ratingBandsChangeAtTheHour() {
		// The band changes at every whole hour: under 60 is Bad, and 240 or more is Godlike.
		assertEquals(Ratings.Bad, RatingSystem.rating(59));
		assertEquals(Ratings.Mediocre, RatingSystem.rating(60));
		assertEquals(Ratings.Mediocre, RatingSystem.rating(119));
		assertEquals(Ratings.Good, RatingSystem.rating(120));
		assertEquals(Ratings.Good, RatingSystem.rating(179));
		assertEquals(Ratings.Superb, RatingSystem.rating(180));
		assertEquals(Ratings.Superb, RatingSystem.rating(239));
		assertEquals(Ratings.Godlike, RatingSystem.rating(240));
	}

	@Test
	public void watchdogKeepsSignAndTurnsOtherTextToZero() {
		// A leading sign is kept; decimals, words and null all give 0.
		assertEquals(-9, Watchdog.watchdog("-9"));
		assertEquals(5, Watchdog.watchdog("+5"));
		assertEquals(0, Watchdog.watchdog("2.5"));
		assertEquals(0, Watchdog.watchdog("ten"));
		assertEquals(0, Watchdog.watchdog(null));
	}

	@Test
	public void listClockDropsWholeDays() throws Exception {
		// The static list and ID counter persist in this JVM, so they are reset before IDs 1 and 2
		// are expected.
		Functions.diary.clear();
		Functions.ID = 0;
		// 1500 minutes is 25 hours, shown as 01:00, yet the rating uses all the minutes, so it is
		// Godlike. −9 wraps back past midnight and shows as 23:51.
		Functions.add("Long", 1500);
		Functions.add("Short", -9);
		PrintStream original = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// finally restores the real System.out even if list throws.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Functions.list();
		} finally {
			System.setOut(original);
		}
		String out = printed.toString(StandardCharsets.UTF_8);
		assertTrue(out.contains("Activity: Long | Time: 01:00 | Rating: Godlike | Entry ID: 1"));
		assertTrue(out.contains("Activity: Short | Time: 23:51 | Rating: Bad | Entry ID: 2"));
	}

	@Test
	public void loadStopsAtAShortLineKeepingTheLinesBefore() throws Exception {
		// The middle line has only two fields. Loading keeps Art, stops there, and never reaches
		// Studying.
		Files.writeString(diaryFile(), "Art;5;1\nBroken;7\nStudying;128;2\n");
		String out = run("Load", "List");
		assertTrue(out.contains("Activity: Art | Time: 00:05 | Rating: Bad | Entry ID: 1"));
		assertFalse(out.contains("Activity: Broken"));
		assertFalse(out.contains("Activity: Studying"));
	}

	@Test
	public void loadOfAMissingFileKeepsCurrentEntries() throws Exception {
		// No file exists in the fresh folder, so Load leaves the Art entry in place.
		String out = run("Add Art 5", "Load", "List");
		assertTrue(out.contains("Activity: Art | Time: 00:05 | Rating: Bad | Entry ID: 1"));
	}
}
