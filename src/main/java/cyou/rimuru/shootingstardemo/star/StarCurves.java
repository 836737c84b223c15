package cyou.rimuru.shootingstardemo.star;

/** Power curves of the star skills. */
public final class StarCurves {
    private StarCurves() {}

    /** Power to radius. */
    public static double curve(double p) {
        return Math.sqrt(p);
    }
}
