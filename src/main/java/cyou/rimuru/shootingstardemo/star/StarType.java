/*
 * Defines the four star spells as enum constants, each bundling a key, names, color, range,
 * cooldown in ticks, required level and a MagicConfig, all exposed through the MagicSpell getters.
 * Only getParamName and getPowerScale vary by constant through code rather than stored fields.
 */
package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicConfig;
import cyou.rimuru.shootingstardemo.magic.MagicSpell;

/**
 * The base shooting-star and every variant spell: display data,
 * range, cooldown, required level and per-spell balance in one place.
 */
public enum StarType implements MagicSpell {
    /**
     * 20 * 60 is 1200 ticks, the same cooldown the other three constants write out directly.
     */
    THE_SHOOTING_STAR("the_shooting_star", "The Shooting Star", "SS-01 · Railgun", 0xFF3348,
            526, 20 * 60, 75, new MagicConfig(
                    10f, 1500f, 200f, false, 1.0f)),
    GUNGNIR("gungnir", "The Shooting Star", "SS-03 · Gungnir", 0xFF5A1F,
            480, 1200, 73, new MagicConfig(
                    0.1f, 20f, 4f, true, 100f)),
    /**
     * The last config value is computed once, when the enum class initializes, by casting
     * StarCurves.curve(1.0) to float.
     */
    SEVEN_STARS("seven_stars", "The Shooting Star", "SS-04 · Seven Stars", 0xB8A8FF,
            560, 1200, 85, new MagicConfig(
                    0.1f, 10f, 4f, true, (float) StarCurves.curve(1.0))),
    /**
     * The last config value comes from TesseractStrike.scale applied to TesseractStrike.curve(1f),
     * which is also evaluated at enum initialization.
     */
    TESSERACT("tesseract", "The Shooting Star", "SS-05 · Tesseract", 0x7FF0FF,
            682, 1200, 89, new MagicConfig(
                    0.05f, 10f, 1f, true, TesseractStrike.scale(TesseractStrike.curve(1f))));

    public final String key;
    public final String displayName;
    public final String subtitle;
    public final int color;
    public final int range;
    public final int cooldownTicks;
    /**
     * Unlike the public fields above, these two can only be read through getRequiredLevel and
     * getConfig.
     */
    private final int requiredLevel;
    private final MagicConfig config;

    StarType(String key, String displayName, String subtitle, int color, int range,
             int cooldownTicks, int requiredLevel, MagicConfig config) {
        this.key = key;
        this.displayName = displayName;
        this.subtitle = subtitle;
        this.color = color;
        this.range = range;
        this.cooldownTicks = cooldownTicks;
        this.requiredLevel = requiredLevel;
        this.config = config;
    }

    @Override public String getKey() { return key; }

    @Override public String getDisplayName() { return displayName; }

    @Override public String getSubtitle() { return subtitle; }

    @Override public int getColor() { return color; }

    @Override public int getCooldownTicks() { return cooldownTicks; }

    @Override public int getRange() { return range; }

    @Override public int getRequiredLevel() { return requiredLevel; }

    @Override public MagicConfig getConfig() { return config; }

    /** Tesseract's parameter is its size; the other stars use power. */
    @Override public String getParamName() { return this == TESSERACT ? "size" : "power"; }

    /** Per-spell power multiplier. */
    @Override public float getPowerScale() {
        // This switch expression covers every constant with no default, so adding a constant
        // without a case here stops compilation.
        return switch (this) {
            case THE_SHOOTING_STAR -> 300f;
            case GUNGNIR -> 8f;
            case SEVEN_STARS -> 2f;
            case TESSERACT -> 1f;
        };
    }
}
