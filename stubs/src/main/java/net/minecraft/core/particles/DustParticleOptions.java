package net.minecraft.core.particles;

/** Stand-in for Minecraft's DustParticleOptions, Mojang's names. */
public class DustParticleOptions extends net.minecraft.class_2390 {
	public DustParticleOptions(int color, float scale) { super(color, scale); }
}
