package net.minecraft.network.protocol.game;

/** Stand-in for Minecraft's ClientboundSetTitleTextPacket, Mojang's names. */
public class ClientboundSetTitleTextPacket extends net.minecraft.class_5904 {
	public ClientboundSetTitleTextPacket(net.minecraft.network.chat.Component text) { super(text); }
}
