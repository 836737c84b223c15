package net.minecraft;

/** Stand-in for Minecraft's TitleFadeS2CPacket. */
public class class_5905 {
	private final String shown;

	public class_5905(int fadeIn, int stay, int fadeOut) { shown = "title fade " + fadeIn + "/" + stay + "/" + fadeOut; }

	@Override public String toString() { return shown; }
}
