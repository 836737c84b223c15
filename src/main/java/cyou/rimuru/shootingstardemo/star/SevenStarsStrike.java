/*
 * Draws seven star offsets once from the seed, each within SPREAD of the target, and gives each
 * star a sphere whose radius is the square root of the power; a position is in the zone when it
 * lies within that radius of any star.
 */
package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicRegistry;
import cyou.rimuru.shootingstardemo.magic.MagicSource;

import java.util.Random;

import net.minecraft.class_243;
import net.minecraft.class_3222;

/** Seven Stars: seven spheres, at seeded random points within 8 blocks of the target. */
public class SevenStarsStrike extends Strike {
    private static final double SPREAD = 8.0;
    /** Each star's offset from the target. */
    private final class_243[] stars = new class_243[7];
    private final double radius;

    public SevenStarsStrike(class_3222 caster, class_243 target, long seed, MagicSource source) {
        super(StarType.SEVEN_STARS, caster, target, seed, source);
        radius = StarCurves.curve(source.power());
        // Seeded with the strike's seed, which sync() also sends, so the same seed always yields
        // the same seven offsets.
        Random random = new Random(seed);
        for (int i = 0; i < stars.length; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            // The square root spreads stars evenly over the disc's area instead of crowding its
            // centre: a draw of 0.25 gives a distance of 4.
            double distance = Math.sqrt(random.nextDouble()) * SPREAD;
            stars[i] = new class_243(Math.cos(angle) * distance, 0, Math.sin(angle) * distance);
        }
    }

    public static void register() {
        MagicRegistry.register(StarType.SEVEN_STARS);
    }

    @Override
    protected double reach() {
        return SPREAD + radius;
    }

    @Override
    protected boolean inZone(class_243 pos) {
        for (class_243 star : stars) {
            // Offsets are added to the current target, so the stars follow it when Strike.tick
            // moves it to the strike point.
            if (pos.method_1022(target.method_1019(star)) <= radius) {
                return true;
            }
        }
        return false;
    }
}
