package net.minecraft.world.phys;

/** Stand-in for Minecraft's Vec3, Mojang's names; vectors are created as class_243. */
public class Vec3 implements net.minecraft.class_2374 {
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override public double method_10216() { return x; }
	@Override public double method_10214() { return y; }
	@Override public double method_10215() { return z; }
	@Override public String toString() { return String.format("(%.1f, %.1f, %.1f)", x, y, z); }
}
