package net.minecraft.core;

/** Stand-in for Minecraft's BlockPos, Mojang's names. */
public class BlockPos extends net.minecraft.class_2338 {
	public BlockPos(double x, double y, double z) { super(x, y, z); }

	public static BlockPos containing(double x, double y, double z) { return new BlockPos(x, y, z); }
}
