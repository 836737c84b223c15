package cyou.rimuru.shootingstardemo.spell;

import cyou.rimuru.shootingstardemo.star.StarType;
import cyou.rimuru.shootingstardemo.star.Strike;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** The strikes in flight, ticked until they land. */
public final class SpellManager {
    static final List<Strike> STRIKES = new ArrayList<>();

    private SpellManager() {}

    /** Keeps the strike and shows it to every player of the caster's world. */
    public static void add(Strike strike) {
        STRIKES.add(strike);
        for (class_3222 player : strike.caster().method_51469().method_18456()) {
            ServerPlayNetworking.send(player, strike.sync());
        }
    }

    public static boolean isActive(StarType kind, UUID caster) {
        return STRIKES.stream().anyMatch(s -> s.kind() == kind && s.caster().method_5667().equals(caster));
    }

    /** What the player looks at within reach, else the point fallback blocks along the look from the eyes. */
    public static class_243 aimPoint(class_3222 player, double reach, double fallback) {
        class_239 hit = player.method_5745(reach, 1f, false);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            return hit.method_17784();
        }
        return player.method_33571().method_1019(player.method_5720().method_1021(fallback));
    }

    public static void tick(MinecraftServer server) {
        STRIKES.removeIf(Strike::tick);
    }

    public static void shutdown() {
        STRIKES.clear();
    }
}
