package net.minecraft;

/** Stand-in for Minecraft's SubtitleS2CPacket. */
public class class_5903 {
	private final class_2561 text;

	public class_5903(class_2561 text) { this.text = text; }

	@Override public String toString() { return "subtitle '" + text + "'"; }
}
