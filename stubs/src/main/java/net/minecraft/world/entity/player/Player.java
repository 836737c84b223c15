package net.minecraft.world.entity.player;

import net.minecraft.*;

/** Stand-in for Minecraft's Player, Mojang's names. */
public class Player extends class_1657 {
	public Player(class_3218 world, double x, double y, double z) { super(world, x, y, z); }

	/**
	 * Minecraft reads these from game mode.
	 */
	public boolean isCreative() { return creative; }
	public boolean isSpectator() { return spectator; }
}
