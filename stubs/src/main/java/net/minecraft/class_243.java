package net.minecraft;

import net.minecraft.world.phys.Vec3;

/** Stand-in for Minecraft's Vec3d. */
public class class_243 extends Vec3 {
	/**
	 * Minecraft has one field per axis; these duplicate Vec3's.
	 */
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) {
		super(x, y, z);
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public static class_243 method_24955(class_2338 p) { return new class_243(p.x + 0.5, p.y, p.z + 0.5); }
	public class_243 method_1019(class_243 o) { return new class_243(x + o.x, y + o.y, z + o.z); }
	public class_243 method_1021(double f) { return new class_243(x * f, y * f, z * f); }
	public double method_1022(class_243 o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
}
