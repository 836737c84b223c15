/*
 * A GUNGNIR strike that keeps Strike's spherical zone with a fixed reach of 4, so power does not
 * change its size; register() adds the GUNGNIR type to MagicRegistry.
 */
package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicRegistry;
import cyou.rimuru.shootingstardemo.magic.MagicSource;

import net.minecraft.class_243;
import net.minecraft.class_3222;

/** Gungnir: a sphere of radius 4 around the target. */
public class GungnirStrike extends Strike {
    public GungnirStrike(class_3222 caster, class_243 target, long seed, MagicSource source) {
        super(StarType.GUNGNIR, caster, target, seed, source);
    }

    public static void register() {
        MagicRegistry.register(StarType.GUNGNIR);
    }

    @Override
    protected double reach() {
        return 4;
    }
}
