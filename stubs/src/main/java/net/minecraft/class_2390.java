package net.minecraft;

/** Stand-in for Minecraft's DustParticleEffect. */
public class class_2390 {
	private final String shown;

	public class_2390(int color, float scale) { shown = "dust #" + Integer.toHexString(color) + " x" + scale; }

	@Override public String toString() { return shown; }
}
