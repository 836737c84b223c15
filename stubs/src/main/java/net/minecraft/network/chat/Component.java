package net.minecraft.network.chat;

import net.minecraft.*;

/** Stand-in for Minecraft's Component, Mojang's names. */
public interface Component extends class_2561 {
	static class_5250 literal(String text) { return class_2561.method_43470(text); }
	static class_5250 empty() { return class_2561.method_43473(); }
}
