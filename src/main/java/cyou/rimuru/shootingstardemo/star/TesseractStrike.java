package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicRegistry;
import cyou.rimuru.shootingstardemo.magic.MagicSource;

import net.minecraft.class_243;
import net.minecraft.class_3222;

/** Tesseract: a cube around the target whose half side grows with the square of its size. */
public class TesseractStrike extends Strike {
    public TesseractStrike(class_3222 caster, class_243 target, long seed, MagicSource source) {
        super(StarType.TESSERACT, caster, target, seed, source);
    }

    public static void register() {
        MagicRegistry.register(StarType.TESSERACT);
    }

    /** Size to strength. */
    public static float curve(float s) {
        return s * s;
    }

    /** Strength to half side, in blocks. */
    public static float scale(float v) {
        return 6 * v;
    }

    @Override
    protected double reach() {
        return scale(curve(source.power()));
    }

    @Override
    protected boolean inZone(class_243 pos) {
        double half = reach();
        return Math.abs(pos.field_1352 - target.field_1352) <= half
                && Math.abs(pos.field_1351 - target.field_1351) <= half
                && Math.abs(pos.field_1350 - target.field_1350) <= half;
    }
}
