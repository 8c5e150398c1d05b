// Stand-in for the game server: loads the plug-in that plugin.yml names and plays the lines typed at it.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final File folder;
	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	final CommandSender console = new CommandSender("CONSOLE", Arrays.asList("op"));
	final PluginManager pluginManager = new PluginManager();
	final JavaPlugin plugin;

	public Server(File plugins) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		folder = new File(plugins, (String) yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}
	/**
	 * Case-sensitive here; Bukkit's getPlayerExact ignores case.
	 */
	public Player getPlayerExact(String name) {
		return players.get(name);
	}
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	public void play(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if(words[0].equals("join")) {
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			} else if(words[0].equals("hit")) {
				EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(players.containsKey(words[1]) ? players.get(words[1]) : UUID::randomUUID);
				pluginManager.callEvent(event);
				System.out.println(words[1] + " hits " + words[2] + ": " + (event.isCancelled() ? "cancelled" : "damage dealt"));
			} else if(words.length > 1) {
				commands.get(words[1].substring(1)).execute(words[0].equals("CONSOLE") ? console : players.get(words[0]), Arrays.copyOfRange(words, 2, words.length));
			}
		} catch(Exception e) {
			System.out.println("An internal error occurred: " + e);
		}
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.play(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
