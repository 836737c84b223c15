package net.minecraft.server.level;

import net.minecraft.*;

/** Stand-in for Minecraft's ServerLevel, Mojang's names; the host creates worlds as this. */
public class ServerLevel extends class_3218 {
	/**
	 * Minecraft's accepts any particle type, not only dust.
	 */
	public void sendParticles(class_2390 particle, boolean force, boolean important, double x, double y, double z,
			int count, double dx, double dy, double dz, double speed) {
		method_14199(particle, force, important, x, y, z, count, dx, dy, dz, speed);
	}

	public void playSound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 source,
			float volume, float pitch) {
		method_43128(except, x, y, z, sound, source, volume, pitch);
	}
}
