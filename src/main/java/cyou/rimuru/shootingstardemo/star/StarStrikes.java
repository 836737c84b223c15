package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicSource;
import cyou.rimuru.shootingstardemo.magic.MagicManager;
import cyou.rimuru.shootingstardemo.registry.SoundRegistry;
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

/** Shared targeting/strike helpers for the falling-star spell family. */
public final class StarStrikes {
    /** Extra search distance past the clear radius, in blocks. */
    private static final double MAX_SEARCH_DISTANCE = 25.0;
    /**
     * Same red as THE_SHOOTING_STAR's color. It is used for both the red dust and the warning
     * text.
     */
    private static final int STRIKE_COLOR = 0xFF3348;

    private StarStrikes() {}

    /**
     * Starts the strike of the given star at the caster's aim point.
     * Returns false, after a chat message, if that star is already
     * on its way for this player.
     */
    public static boolean castSpell(class_3222 player, StarType type, MagicSource source) {
        // Only one strike per star type per player, keyed by type and player.method_5667().
        // Strikes of different types can still run side by side.
        if (SpellManager.isActive(type, player.method_5667())) {
            MagicManager.sendMessage(player, type.subtitle + " is already on its way");
            return false;
        }
        // Drawn once per cast from player.method_59922() and handed to the strike.
        long seed = player.method_59922().method_43055();
        switch (type) {
            case GUNGNIR -> SpellManager.add(new GungnirStrike(
                    player, SpellManager.aimPoint(player, 420.0, 260.0), seed, source));
            case SEVEN_STARS -> SpellManager.add(new SevenStarsStrike(
                    player, SpellManager.aimPoint(player, 320.0, 400.0), seed, source));
            case TESSERACT -> SpellManager.add(new TesseractStrike(
                    player, SpellManager.aimPoint(player, 320.0, 200.0), seed, source));
            // Also covers THE_SHOOTING_STAR, which aims with the same distances as Gungnir.
            default -> SpellManager.add(new ShootingStarStrike(
                    player, SpellManager.aimPoint(player, 420.0, 260.0), seed, source));
        }
        return true;
    }

    /** Whether this player is exempt from star strikes. */
    static boolean isExempt(class_3222 player) {
        return player.method_68878() || player.method_7325();
    }

    /** The block under the player's feet if {@code method_68878} holds, else null. */
    static class_2338 getGroundPos(class_3222 player) {
        // Unlike isExempt, this tolerates a null player.
        return player != null && player.method_68878()
                ? class_2338.method_49637(player.method_23317(), player.method_23318() - 1.0, player.method_23321())
                : null;
    }

    /**
     * Whether a star may strike this entity: a living player who is
     * not exempt, or any other entity that is not removed and carries
     * no exempt player.
     */
    static boolean isValidTarget(class_1297 target, class_3222 player) {
        // A player target is judged only on itself. The method_5736 check below applies only to
        // non-player targets.
        if (target instanceof class_1657 other) {
            return !isExemptPlayer(other) && other.method_5805();
        }
        // A non-player target carrying an exempt player is skipped entirely, so a strike cannot
        // reach that player through it.
        for (class_1297 rider : target.method_5736()) {
            if (rider instanceof class_1657 other && isExemptPlayer(other)) return false;
        }
        return !target.method_31481();
    }

    /** Same exemption test as {@link #isExempt(class_3222)}, for any player. */
    private static boolean isExemptPlayer(class_1657 player) {
        return player.method_68878() || player.method_7325();
    }

    /** Damages a struck entity; a player hitting themselves is not credited as the attacker. */
    static void strikeEntity(class_3218 world, class_1297 target, class_3222 player, float damage) {
        StrikeTicker.applyStrike(world, target, target == player ? null : player, damage);
    }

    /**
     * For an exempt player standing inside the clear radius around the
     * start point, asks {@link SpellTrace} for a point outside it. If
     * one is found the warning effects play and null is returned;
     * otherwise the block under the player is returned. In every other
     * case the result is null.
     */
    static class_2338 findStrikePoint(class_3222 player, class_243 start, double range, int maxRange) {
        // The clear radius is three blocks past the given range. For example, range 10 gives 13,
        // and the search then runs from 13 to 38 blocks.
        double startOffset = range + 3.0;
        if (isExempt(player)) {
            double dx = player.method_23317() - start.field_1352;
            double dz = player.method_23321() - start.field_1350;
            // The negated >= means a NaN distance also counts as inside the radius.
            if (!(Math.hypot(dx, dz) >= startOffset)) {
                class_243 from = player.method_73189();
                class_243 end = SpellTrace.trace(player, start, startOffset, startOffset + MAX_SEARCH_DISTANCE, maxRange);
                // Returning null here means the effects played, but callers cannot tell it apart
                // from the outside-radius null.
                if (end != null) {
                    playStrikeEffects(player, from, end);
                    return null;
                }
                // Used when no point outside the radius is found. It is the block one below the
                // player's position.
                return class_2338.method_49637(player.method_23317(), player.method_23318() - 1.0, player.method_23321());
            }
        }
        return null;
    }

    /**
     * Two dust bursts at the start point, a sound at both points, and
     * the evacuation warning on the player's screen.
     */
    private static void playStrikeEffects(class_3222 player, class_243 start, class_243 end) {
        class_3218 world = player.method_51469();
        class_2390 red = new class_2390(STRIKE_COLOR, 0.8f);
        class_2390 pale = new class_2390(0xFFD6DC, 0.6f);
        // Two layered bursts one block above the point: 60 larger red particles, then 20 smaller
        // pale ones.
        world.method_14199(red, true, false,
                start.field_1352, start.field_1351 + 1.0, start.field_1350, 60, 0.3, 0.8, 0.3, 0.02);
        world.method_14199(pale, true, false,
                start.field_1352, start.field_1351 + 1.0, start.field_1350, 20, 0.2, 0.8, 0.2, 0.01);
        for (class_243 point : new class_243[] {start, end}) {
            world.method_43128(null, point.field_1352, point.field_1351, point.field_1350,
                    SoundRegistry.EVAC_ALARM, class_3419.field_15248, 1.2f, 1.0f);
        }
        // The class_5905 packet is sent before the two text packets.
        player.field_13987.method_14364(new class_5905(2, 30, 12));
        player.field_13987.method_14364(new class_5903(
                class_2561.method_43470("EVAC // CLEAR OF THE STRIKE ZONE")
                        .method_54663(STRIKE_COLOR)));
        player.field_13987.method_14364(new class_5904(class_2561.method_43473()));
    }
}
