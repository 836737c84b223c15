package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.*;
import net.minecraft.world.phys.Vec3;

/** Stand-in for Minecraft's Entity, Mojang's names over the same object. */
public class Entity extends class_1297 {
	public Entity(class_3218 world, double x, double y, double z) { super(world, x, y, z); }

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return method_19538(); }
	public UUID getUUID() { return method_5667(); }
	public class_5819 getRandom() { return method_59922(); }
	public boolean isAlive() { return method_5805(); }
	public boolean isRemoved() { return method_31481(); }
	public Iterable<class_1297> getIndirectPassengers() { return method_5736(); }
}
