// Stand-in for FML's SidedThreadGroups: the server's work runs in threads of SERVER.
package net.neoforged.fml.util.thread;

public class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
