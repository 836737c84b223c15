package cyou.rimuru.shootingstardemo.magic;

/** A skill's parameter: bounds, default, whether it takes decimals, base value. */
public record MagicConfig(float min, float max, float defaultValue, boolean decimal, float base) {
}
