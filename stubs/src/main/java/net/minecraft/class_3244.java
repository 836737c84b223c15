package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerPlayNetworkHandler: keeps what the player receives. */
public class class_3244 {
	public final List<Object> received = new ArrayList<>();
	private final class_3222 player;

	public class_3244(class_3222 player) { this.player = player; }

	public class_3222 method_32311() { return player; }
	/**
	 * Packets are only stored in received, not sent.
	 */
	public void method_14364(Object packet) { received.add(packet); }
	public void send(Object packet) { received.add(packet); }
}
