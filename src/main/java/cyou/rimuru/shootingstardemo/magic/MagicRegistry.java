/*
 * Maps each skill's getKey() to the skill, in insertion order; MagicManager looks casts up with
 * get(), where an unknown key gives null, and walks all() when a player joins.
 */
package cyou.rimuru.shootingstardemo.magic;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The castable skills by key, in registration order. */
public final class MagicRegistry {
    private static final Map<String, MagicSpell> SPELLS = new LinkedHashMap<>();

    private MagicRegistry() {}

    public static void register(MagicSpell spell) {
        // Registering a key again replaces its skill but keeps the key's first place in the order.
        SPELLS.put(spell.getKey(), spell);
    }

    public static MagicSpell get(String key) {
        return SPELLS.get(key);
    }

    public static Collection<MagicSpell> all() {
        return SPELLS.values();
    }

    public static int count() {
        return SPELLS.size();
    }
}
