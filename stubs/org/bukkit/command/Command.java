// Stand-in for a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
	private final String label;
	private final String usage;
	private CommandExecutor executor;

	public Command(String label, String usage) {
		this.label = label;
		this.usage = usage;
	}
	public String getLabel() {
		return label;
	}
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	public void execute(CommandSender sender, String[] args) {
		// Bukkit's PluginCommand tests permission first; this stub doesn't.
		if(!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
