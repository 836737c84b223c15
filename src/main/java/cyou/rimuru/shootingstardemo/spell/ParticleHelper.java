/*
 * Wraps the creation of a dust particle from a packed colour and scale, and its spawning in a
 * server world with a count, a spread on each axis and a speed; Strike calls both to burst 80
 * particles where it lands.
 */
package cyou.rimuru.shootingstardemo.spell;

import net.minecraft.class_2390;
import net.minecraft.class_3218;

/** Dust particles, sent to every player in range. */
public final class ParticleHelper {
    private ParticleHelper() {}

    public static class_2390 dust(int color, float scale) {
        return new class_2390(color, scale);
    }

    public static void spawn(class_3218 world, class_2390 particle, double x, double y, double z, int count,
                double dx, double dy, double dz, double speed) {
        world.method_14199(particle, true, false, x, y, z, count, dx, dy, dz, speed);
    }
}
