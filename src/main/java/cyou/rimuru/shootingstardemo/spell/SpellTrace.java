package cyou.rimuru.shootingstardemo.spell;

import cyou.rimuru.shootingstardemo.star.Strike;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2374;
import net.minecraft.class_243;
import net.minecraft.class_3222;

/** Moves players clear of a strike zone, and shows joining players the strikes in flight. */
public final class SpellTrace {
    private SpellTrace() {}

    /**
     * Moves the player min blocks from the zone centre, straight away from it (east from the centre
     * itself); null, with no move, when min exceeds max or the move is longer than maxRange.
     */
    public static class_243 trace(class_3222 player, class_2374 zone, double min, double max, int maxRange) {
        double dx = player.method_23317() - zone.method_10216();
        double dz = player.method_23321() - zone.method_10215();
        double length = Math.hypot(dx, dz);
        if (length == 0) {
            dx = length = 1;
        }
        class_243 spot = new class_243(zone.method_10216() + dx / length * min, player.method_23318(),
                zone.method_10215() + dz / length * min);
        if (min > max || player.method_19538().method_1022(spot) > maxRange) {
            return null;
        }
        player.method_20620(spot.field_1352, spot.field_1351, spot.field_1350);
        return spot;
    }

    public static void onJoin(class_3222 player) {
        for (Strike strike : SpellManager.STRIKES) {
            ServerPlayNetworking.send(player, strike.sync());
        }
    }
}
