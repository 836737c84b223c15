package net.minecraft;

import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's LivingEntity: health and the last damage taken. */
public class class_1309 extends Entity {
	public float health = 20;
	public class_1282 lastDamage;

	public class_1309(class_3218 world, double x, double y, double z) { super(world, x, y, z); }

	@Override public boolean method_5805() { return super.method_5805() && health > 0; }

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Damage is never reduced or refused here, unlike Minecraft.
		health = Math.max(0, health - amount);
		lastDamage = source;
		return true;
	}
}
