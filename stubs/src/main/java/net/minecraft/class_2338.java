package net.minecraft;

/** Stand-in for Minecraft's BlockPos. */
public class class_2338 {
	public final int x, y, z;

	/**
	 * Minecraft's constructor takes ints, not doubles.
	 */
	public class_2338(double x, double y, double z) {
		this.x = (int) Math.floor(x);
		this.y = (int) Math.floor(y);
		this.z = (int) Math.floor(z);
	}

	public static class_2338 method_49637(double x, double y, double z) { return new class_2338(x, y, z); }
}
