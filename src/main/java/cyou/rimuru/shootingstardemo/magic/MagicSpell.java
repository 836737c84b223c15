package cyou.rimuru.shootingstardemo.magic;

/** A castable skill: its display data, limits and balance. */
public interface MagicSpell {
    String getKey();

    String getDisplayName();

    String getSubtitle();

    int getColor();

    int getCooldownTicks();

    int getRange();

    int getRequiredLevel();

    MagicConfig getConfig();

    String getParamName();

    float getPowerScale();
}
