package net.minecraft.sounds;

/** Stand-in for Minecraft's SoundSource, Mojang's names. */
public final class SoundSource {
	public static final net.minecraft.class_3419 PLAYERS = net.minecraft.class_3419.field_15248;
}
