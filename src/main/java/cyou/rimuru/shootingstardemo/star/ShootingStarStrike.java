/*
 * A THE_SHOOTING_STAR strike that keeps Strike's sphere at a fixed reach of 10, whatever the
 * power; the test hits a mob 9.9 blocks out and spares one at 10.1.
 */
package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicRegistry;
import cyou.rimuru.shootingstardemo.magic.MagicSource;

import net.minecraft.class_243;
import net.minecraft.class_3222;

/** The Shooting Star: a sphere of radius 10 around the target. */
public class ShootingStarStrike extends Strike {
    public ShootingStarStrike(class_3222 caster, class_243 target, long seed, MagicSource source) {
        super(StarType.THE_SHOOTING_STAR, caster, target, seed, source);
    }

    public static void register() {
        MagicRegistry.register(StarType.THE_SHOOTING_STAR);
    }

    @Override
    protected double reach() {
        return 10;
    }
}
