package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in for Minecraft's PacketCodec. */
public record class_9139<B, V>(BiConsumer<V, B> encoder, Function<B, V> decoder) {}
