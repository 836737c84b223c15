package net.minecraft.network.protocol.game;

/** Stand-in for Minecraft's ClientboundSetTitlesAnimationPacket, Mojang's names. */
public class ClientboundSetTitlesAnimationPacket extends net.minecraft.class_5905 {
	public ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) { super(fadeIn, stay, fadeOut); }
}
