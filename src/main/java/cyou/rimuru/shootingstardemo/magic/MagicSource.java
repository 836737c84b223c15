package cyou.rimuru.shootingstardemo.magic;

/** The power a strike was cast with. */
public record MagicSource(float power) {
}
