// Stand-in for Bukkit's org.bukkit.command.Command: a command that senders run.
package org.bukkit.command;

public abstract class Command {
}
