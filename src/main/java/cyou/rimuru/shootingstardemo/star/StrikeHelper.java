package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicManager;
import cyou.rimuru.shootingstardemo.magic.MagicSource;
import cyou.rimuru.shootingstardemo.registry.SoundRegistry;
import cyou.rimuru.shootingstardemo.spell.ParticleHelper;
import cyou.rimuru.shootingstardemo.spell.SpellManager;
import cyou.rimuru.shootingstardemo.spell.SpellTrace;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;

/**
 * Shared helpers for every skill: spell launching, the creative/spectator
 * exemption, strike damage routing, and evacuation warnings.
 */
public final class StrikeHelper {
    /** Added to the inner trace radius to get the outer one. */
    private static final double EXTRA_REACH = 25.0;
    /**
     * Plain RGB colour, used both for the alert dust and for the warning title text.
     */
    private static final int EVAC_COLOR = 0xFF3348;

    private StrikeHelper() {}

    /** Launches a skill's spell unless that skill is already in flight. */
    public static boolean launchStrike(class_3222 player, StarType kind, MagicSource source) {
        // Only one spell of each kind per player, keyed by method_5667, can be in flight. A repeat
        // launch only sends a message and returns false.
        if (SpellManager.isActive(kind, player.method_5667())) {
            MagicManager.sendMessage(player, kind.displayName + " is already on its way");
            return false;
        }
        long seed = player.method_59922().method_43055();
        // GUNGNIR and the default branch use the same aim arguments (420.0, 260.0). Any kind not
        // listed here launches a ShootingStarStrike.
        switch (kind) {
            case GUNGNIR -> SpellManager.add(new GungnirStrike(player,
                    SpellManager.aimPoint(player, 420.0, 260.0), seed, source));
            case SEVEN_STARS -> SpellManager.add(new SevenStarsStrike(player,
                    SpellManager.aimPoint(player, 320.0, 400.0), seed, source));
            case TESSERACT -> SpellManager.add(new TesseractStrike(player,
                    SpellManager.aimPoint(player, 320.0, 200.0), seed, source));
            default -> SpellManager.add(new ShootingStarStrike(player,
                    SpellManager.aimPoint(player, 420.0, 260.0), seed, source));
        }
        return true;
    }

    // ---- creative/spectator exemption ----

    static boolean isExempt(class_3222 player) {
        return player.method_7337() || player.method_7325();
    }

    /** The block directly below a creative player; null for anyone else. */
    static class_2338 groundBlockBelow(class_3222 player) {
        if (player == null || !player.method_7337()) {
            return null;
        }
        // The block position holding the point one unit below the player's method_23318
        // coordinate.
        return class_2338.method_49637(player.method_23317(), player.method_23318() - 1.0, player.method_23321());
    }

    static boolean canBeStruck(class_1297 target, class_3222 player) {
        // A player is struck only when method_5805 holds and the player is not exempt. Other
        // entities are checked through their passengers first.
        if (target instanceof class_1657 other) {
            return !isExemptPlayer(other) && other.method_5805();
        }
        // An entity carrying a creative or spectator player is never struck.
        for (class_1297 passenger : target.method_5736()) {
            if (passenger instanceof class_1657 other && isExemptPlayer(other)) {
                return false;
            }
        }
        return !target.method_31481();
    }

    private static boolean isExemptPlayer(class_1657 player) {
        return player.method_7337() || player.method_7325();
    }

    static void strikeEntity(class_3218 world, class_1297 target, class_3222 caster, float damage) {
        // When the target is the caster, the strike is applied with a null caster.
        StrikeTicker.applyStrike(world, target, target == caster ? null : caster, damage);
    }

    // ---- evacuation ----

    /**
     * Only for a creative or spectator caster standing within reach + 3 of
     * [zone]: when the trace yields a point, warns the caster and returns
     * `null`; otherwise returns the block below the caster. Returns `null`
     * in every other case.
     */
    static class_2338 findStrikePoint(class_3222 caster, class_243 zone, double reach, int maxRange) {
        // Distance is horizontal only, using x and z and ignoring height, and must be strictly
        // below reach + 3. For example, with reach 10 a caster 12.9 blocks away qualifies but one
        // exactly 13 away does not.
        if (isExempt(caster) && !(Math.hypot(caster.method_23317() - zone.field_1352,
                caster.method_23321() - zone.field_1350) >= reach + 3.0)) {
            class_243 from = caster.method_19538();
            // The trace band runs from reach + 3 to reach + 28. With reach 10 that is 13 to 38.
            class_243 to = SpellTrace.trace(caster, zone, reach + 3.0, reach + 3.0 + EXTRA_REACH, maxRange);
            if (to != null) {
                playEvacuationEffects(caster, from, to);
                return null;
            }
            return class_2338.method_49637(caster.method_23317(), caster.method_23318() - 1.0, caster.method_23321());
        }
        return null;
    }

    private static void playEvacuationEffects(class_3222 caster, class_243 from, class_243 to) {
        class_3218 world = caster.method_51469();
        class_2390 alert =
                ParticleHelper.dust(EVAC_COLOR, 0.8f);
        class_2390 siren =
                ParticleHelper.dust(0xFFD6DC, 0.6f);

        // Both bursts appear one block above the caster's position.
        ParticleHelper.spawn(world, alert, from.field_1352, from.field_1351 + 1.0, from.field_1350, 60, 0.3, 0.8, 0.3, 0.02);
        ParticleHelper.spawn(world, siren, from.field_1352, from.field_1351 + 1.0, from.field_1350, 20, 0.2, 0.8, 0.2, 0.01);

        // The alarm plays at both the caster's position and the traced point.
        for (class_243 pos : new class_243[]{from, to}) {
            world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, SoundRegistry.EVAC_ALARM,
                    class_3419.field_15248, 1.2f, 1.0f);
        }

        // These three packets go only to the caster's own connection.
        caster.field_13987.method_14364(new class_5905(2, 30, 12));
        caster.field_13987.method_14364(new class_5903(
                class_2561.method_43470("EVAC // CLEAR OF THE STRIKE ZONE")
                        .method_27694(style -> style.method_36139(EVAC_COLOR))));
        caster.field_13987.method_14364(new class_5904(
                class_2561.method_43473()));
    }
}
