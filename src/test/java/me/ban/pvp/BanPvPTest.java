package me.ban.pvp;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BanPvPTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Plays the lines at a stand-in server on the folder; it must print each message.
	void play(String lines, String... messages) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Server server = new Server(folder.getRoot());
			for(String line : lines.split("\n")) {
				server.play(line);
			}
		} finally {
			System.setOut(out);
		}
		for(String message : messages) {
			assertTrue(printed.toString(), printed.toString().contains(message));
		}
	}
	void assertBanned(String list) throws IOException {
		String bob = new Player("Bob", null).getUniqueId().toString();
		assertEquals("Permbanned: [" + list.replace("Bob", bob) + "]\n", new String(Files.readAllBytes(new File(folder.getRoot(), "BanPvP/config.yml").toPath())));
	}
	@Test
	public void enableWritesDefaultConfig() throws Exception {
		play("");
		assertBanned("");
	}
}
