package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.*;

/** Stand-in for Fabric API's PayloadTypeRegistry: each registered payload type's codec. */
public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(), S2C = new PayloadTypeRegistry();
	public final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() { return C2S; }
	public static PayloadTypeRegistry playS2C() { return S2C; }

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
		codecs.put(id, codec);
	}

	/** The payload as the other side decodes it; an unregistered type is refused. */
	<T extends class_8710> T transmit(T payload) {
		var codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
		if (codec == null) throw new IllegalArgumentException("unregistered " + payload.method_56479());
		class_9129 buf = new class_9129(Unpooled.buffer());
		codec.encoder().accept(payload, buf);
		return codec.decoder().apply(buf);
	}
}
