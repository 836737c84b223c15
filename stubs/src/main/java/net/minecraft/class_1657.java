package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: XP level and game mode. */
public class class_1657 extends class_1309 {
	public int field_7520;
	public boolean creative, spectator;

	public class_1657(class_3218 world, double x, double y, double z) { super(world, x, y, z); }

	public boolean method_7337() { return creative; }
	public boolean method_68878() { return creative; }
	public boolean method_7325() { return spectator; }
}
