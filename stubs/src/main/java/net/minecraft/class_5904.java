package net.minecraft;

/** Stand-in for Minecraft's TitleS2CPacket. */
public class class_5904 {
	private final class_2561 text;

	public class_5904(class_2561 text) { this.text = text; }

	@Override public String toString() { return "title '" + text + "'"; }
}
