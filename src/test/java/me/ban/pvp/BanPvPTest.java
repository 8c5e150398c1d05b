/*
 * Runs the plug-in inside a scripted server and checks both what it prints and what it saves to
 * config.yml. Each test feeds play a newline-separated script of join, hit and command lines, then
 * asserts on the captured output. Every play call starts a new Server over the same temporary
 * folder, so only saved files carry over from one call to the next, which is how a restart is
 * tested.
 */
package me.ban.pvp;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BanPvPTest {
	/**
	 * Alice joins as op and bans Bob, who joins with no permissions.
	 */
	static final String BAN = "join Alice op\njoin Bob\nAlice /banfrompvp Bob\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Plays the lines at a stand-in server on the folder; it must print each message.
	void play(String lines, String... messages) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Server server = new Server(folder.getRoot());
			// An empty script gives one blank line, which the server skips, so play("") only
			// enables the plug-in.
			for(String line : lines.split("\n")) {
				server.play(line);
			}
		} finally {
			// Restored in finally so that a server that fails to start still leaves System.out
			// working for later tests.
			System.setOut(out);
		}
		for(String message : messages) {
			assertTrue(printed.toString(), printed.toString().contains(message));
		}
	}
	void assertBanned(String list) throws IOException {
		// Rebuilds Bob's name-based id the same way the Player stub does; the null permissions go
		// unused.
		String bob = new Player("Bob", null).getUniqueId().toString();
		// The file must match exactly: for example, "" expects "Permbanned: []\n", and "Bob"
		// expects his UUID inside the brackets.
		assertEquals("Permbanned: [" + list.replace("Bob", bob) + "]\n", new String(Files.readAllBytes(new File(folder.getRoot(), "BanPvP/config.yml").toPath())));
	}
	@Test
	public void enableWritesDefaultConfig() throws Exception {
		play("");
		assertBanned("");
	}
	@Test
	public void banListsPlayerAndTellsEveryone() throws Exception {
		play("join Carol\n" + BAN, "[Carol] [OG PVP] Bob has been permanently banned", "[Bob] [OG PVP] You have been permanently banned");
		assertBanned("Bob");
	}
	@Test
	public void unbanLetsHitsLandAgain() throws Exception {
		play(BAN + "Alice /unbanfrompvp Bob\nhit Bob Alice\n" + BAN + "CONSOLE /unbanfrompvp Bob", "[Alice] [OG PVP] You have successfully lifted", "[CONSOLE] [OG PVP] You have successfully", "[Bob] [OG PVP] Your permanent ban has been lifted", "Bob hits Alice: damage");
		assertBanned("");
	}
	@Test
	public void onlyBannedPlayersHitsAreCancelled() throws Exception {
		// Zombie never joined, so its hit gets a non-player damager; the three-line expectation
		// also fixes the order of the hits.
		play(BAN + "hit Bob Alice\nhit Alice Bob\nhit Zombie Alice", "[Bob] You cannot hit any alive entities", "Bob hits Alice: cancelled\nAlice hits Bob: damage dealt\nZombie hits Alice: damage dealt");
	}
	@Test
	public void banOutlastsRestart() throws Exception {
		play(BAN);
		// Only Bob rejoins, since a hit looks up just the damager.
		play("join Bob\nhit Bob Alice", "Bob hits Alice: cancelled");
	}
	@Test
	public void refusalsLeaveListUnchanged() throws Exception {
		play("join Alice pvp.ban pvp.unbanfrompvp\njoin Bob\njoin Carol op\njoin Dave pvp.bypassban\nAlice /banfrompvp\nAlice /banfrompvp Nobody\nBob /banfrompvp Alice\nAlice /banfrompvp Carol\n"
				+ "Alice /banfrompvp Dave\nCONSOLE /banfrompvp Bob\nAlice /banfrompvp Bob\nAlice /banfrompvp Bob\nBob /unbanfrompvp Bob\nAlice /unbanfrompvp\nAlice /unbanfrompvp Dave\nAlice /unbanfrompvp Zed",
				"Incorrect usage! Usage: /banfrompvp", "Cannot find player Nobody", "Insufficient permission!", "either op or has permission to bypass",
				"[CONSOLE] [OG PVP] You are not a player!", "Player Bob is already banned.", "[Bob] [OG PVP] You do not have pvp.unbanfrompvp",
				"Incorrect usage! Usage: /unbanfrompvp", "The player Dave is not banned.", "Cannot find player Zed");
		assertBanned("Bob");
	}
}
