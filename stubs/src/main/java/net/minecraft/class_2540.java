package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;
import java.nio.charset.StandardCharsets;

/** Stand-in for Minecraft's PacketByteBuf: a netty ByteBuf around another. */
public class class_2540 extends WrappedByteBuf {
	public class_2540(ByteBuf buf) { super(buf); }

	/**
	 * Length prefix is an int, not Minecraft's VarInt; no limit.
	 */
	public class_2540 method_10814(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	public String method_19772() { return readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }
}
