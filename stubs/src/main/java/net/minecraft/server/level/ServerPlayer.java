package net.minecraft.server.level;

import net.minecraft.*;

/** Stand-in for Minecraft's ServerPlayer, Mojang's names; the host creates players as this. */
public class ServerPlayer extends class_3222 {
	public final class_3244 connection = field_13987;

	public ServerPlayer(ServerLevel level, double x, double y, double z) { super(level, x, y, z); }

	public ServerLevel level() { return (ServerLevel) world; }
}
