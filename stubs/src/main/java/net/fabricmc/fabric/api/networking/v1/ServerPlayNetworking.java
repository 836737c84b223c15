package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

/** Stand-in for Fabric API's ServerPlayNetworking; {@code receive} is a player's client sending. */
public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type,
			PlayPayloadHandler<T> handler) {
		// A second receiver for the same type replaces the first here, while Fabric keeps the
		// first and returns false.
		RECEIVERS.put(type, handler);
	}

	public static void send(class_3222 player, class_8710 payload) {
		player.field_13987.method_14364(PayloadTypeRegistry.playS2C().transmit(payload));
	}

	public static <T extends class_8710> void receive(class_3222 player, T payload) {
		T decoded = PayloadTypeRegistry.playC2S().transmit(payload);
		((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479())).receive(decoded, () -> player);
	}

	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

	public interface Context { class_3222 player(); }
}
