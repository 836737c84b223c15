package cyou.rimuru.shootingstardemo.star;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8109;
import net.minecraft.server.MinecraftServer;

/** Strike hits, dealt after SpellManager's tick so that no entity list changes under a strike. */
public final class StrikeTicker {
    private record Hit(class_3218 world, class_1297 target, class_3222 caster, float damage) {}

    private static final List<Hit> HITS = new ArrayList<>();

    private StrikeTicker() {}

    /** A null caster credits no attacker. */
    public static void applyStrike(class_3218 world, class_1297 target, class_3222 caster, float damage) {
        HITS.add(new Hit(world, target, caster, damage));
    }

    public static void tick(MinecraftServer server) {
        for (Hit hit : HITS) {
            class_8109 sources = hit.world().method_48963();
            hit.target().method_5643(hit.caster() == null ? sources.method_48831()
                    : sources.method_48802(hit.caster()), hit.damage());
        }
        HITS.clear();
    }
}
