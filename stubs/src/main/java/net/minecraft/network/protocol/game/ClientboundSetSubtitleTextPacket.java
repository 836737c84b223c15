package net.minecraft.network.protocol.game;

/** Stand-in for Minecraft's ClientboundSetSubtitleTextPacket, Mojang's names. */
public class ClientboundSetSubtitleTextPacket extends net.minecraft.class_5903 {
	public ClientboundSetSubtitleTextPacket(net.minecraft.network.chat.Component text) { super(text); }
}
