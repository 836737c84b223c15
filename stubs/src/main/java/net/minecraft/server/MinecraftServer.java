package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.class_3222;
import net.minecraft.server.level.ServerLevel;

/** Stand-in for Minecraft's server: one world; a join, a tick and the stop fire Fabric's events. */
public class MinecraftServer {
	public final ServerLevel world = new ServerLevel();

	public void join(class_3222 player) {
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, new PacketSender() {}, this);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.time++;
			ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
		}
	}

	public void stop() { ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this); }
}
