package cyou.rimuru.shootingstardemo.magic;

import cyou.rimuru.shootingstardemo.net.SkillSyncPayload;
import cyou.rimuru.shootingstardemo.star.StarType;
import cyou.rimuru.shootingstardemo.star.StrikeHelper;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/** Checks a client's cast, launches its strike and keeps each player's cooldowns. */
public final class MagicManager {
    /** The world time of each player's last launched cast of each skill, by player id and skill key. */
    private static final Map<String, Long> LAST_CAST = new HashMap<>();

    private MagicManager() {}

    /** Every refusal is one chat line and launches nothing. The client's seed is not used. */
    public static void cast(class_3222 player, String skill, class_243 target, float power, long seed) {
        if (!(MagicRegistry.get(skill) instanceof StarType type)) {
            sendMessage(player, "Unknown skill: " + skill);
            return;
        }
        if (player.field_7520 < type.getRequiredLevel()) {
            sendMessage(player, type.subtitle + " needs level " + type.getRequiredLevel());
            return;
        }
        int left = ticksLeft(player, type);
        if (left > 0) {
            sendMessage(player, type.subtitle + " is cooling down for " + left + " ticks");
            return;
        }
        if (player.method_19538().method_1022(target) > type.getRange()) {
            sendMessage(player, type.subtitle + " reaches " + type.getRange() + " blocks at most");
            return;
        }
        MagicConfig config = type.getConfig();
        float clamped = Math.max(config.min(), Math.min(config.max(), power));
        if (StrikeHelper.launchStrike(player, type, new MagicSource(clamped * type.getPowerScale()))) {
            LAST_CAST.put(player.method_5667() + type.key, player.method_51469().method_8510());
            ServerPlayNetworking.send(player, new SkillSyncPayload(type.key, type.getCooldownTicks()));
        }
    }

    /** Tells a joining player how long each skill still cools down. */
    public static void onJoin(class_3222 player) {
        for (MagicSpell spell : MagicRegistry.all()) {
            ServerPlayNetworking.send(player, new SkillSyncPayload(spell.getKey(), ticksLeft(player, spell)));
        }
    }

    private static int ticksLeft(class_3222 player, MagicSpell spell) {
        Long last = LAST_CAST.get(player.method_5667() + spell.getKey());
        return last == null ? 0
                : (int) Math.max(0, last + spell.getCooldownTicks() - player.method_51469().method_8510());
    }

    public static void shutdown() {
        LAST_CAST.clear();
    }

    public static void sendMessage(class_3222 player, String text) {
        player.method_7353(class_2561.method_43470(text), false);
    }
}
