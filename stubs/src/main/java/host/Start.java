package host;

import com.google.gson.JsonParser;
import cyou.rimuru.shootingstardemo.net.SpellCastPayload;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in host: the loader's and the server's part, for the casts named as arguments. */
public final class Start {
	public static void main(String[] args) throws Exception {
		// Starts only the first main entrypoint listed in this mod's fabric.mod.json, whereas
		// Fabric Loader runs every main entrypoint it finds.
		String main = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		double ahead = List.of(args).contains("creative") ? 5 : 40;
		MinecraftServer server = new MinecraftServer();
		ServerPlayer caster = new ServerPlayer(server.world, 0, 0, 0);
		caster.field_7520 = 100;
		caster.creative = ahead == 5;
		caster.look = new class_243(ahead, -1.62, 0).method_1021(1 / Math.hypot(ahead, 1.62));
		class_1309 target = new class_1309(server.world, ahead, 0, 0);
		server.join(caster);
		for (String arg : args) {
			String[] cast = arg.split("=");
			if (cast.length == 2) {
				ServerPlayNetworking.receive(caster, new SpellCastPayload(cast[0], target.method_19538(),
						Float.parseFloat(cast[1]), 0L));
			}
		}
		server.tick(60);
		caster.connection.received.forEach(r -> System.out.println("caster received: " + r));
		System.out.println("caster at " + caster.position() + ", target health " + target.health);
		server.world.log.forEach(line -> System.out.println("world: " + line));
		server.stop();
	}
}
