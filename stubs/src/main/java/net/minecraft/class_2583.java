package net.minecraft;

/** Stand-in for Minecraft's Style: the colour alone. */
public record class_2583(Integer color) {
	public class_2583 method_36139(int rgb) { return new class_2583(rgb); }
}
