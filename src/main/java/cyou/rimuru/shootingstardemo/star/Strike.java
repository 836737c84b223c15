package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicSource;
import cyou.rimuru.shootingstardemo.net.StrikeSyncPayload;
import cyou.rimuru.shootingstardemo.spell.ParticleHelper;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** A skill's strike in flight: it lands on its zone after a delay and damages what stands there. */
public abstract class Strike {
    /** Ticks from launch to landing. */
    private static final int DELAY = 60;

    private final StarType kind;
    protected final class_3222 caster;
    protected class_243 target;
    protected final long seed;
    protected final MagicSource source;
    private int age;

    protected Strike(StarType kind, class_3222 caster, class_243 target, long seed, MagicSource source) {
        this.kind = kind;
        this.caster = caster;
        this.target = target;
        this.seed = seed;
        this.source = source;
    }

    /** How far the zone reaches from the target. */
    protected abstract double reach();

    /** A sphere of radius {@link #reach()} unless a strike shapes it otherwise. */
    protected boolean inZone(class_243 pos) {
        return pos.method_1022(target) <= reach();
    }

    public StarType kind() {
        return kind;
    }

    public class_3222 caster() {
        return caster;
    }

    public StrikeSyncPayload sync() {
        return new StrikeSyncPayload(kind.key, target, seed);
    }

    /** Advances the strike one tick; true once it has landed. */
    public boolean tick() {
        if (age++ == 0) {
            class_2338 block = StrikeHelper.findStrikePoint(caster, target, reach(), kind.range);
            if (block != null) {
                target = class_243.method_24955(block);
            }
        }
        if (age < DELAY) {
            return false;
        }
        class_3218 world = caster.method_51469();
        for (class_1297 entity : world.method_27909()) {
            if (inZone(entity.method_19538()) && StrikeHelper.canBeStruck(entity, caster)) {
                StrikeHelper.strikeEntity(world, entity, caster, source.power());
            }
        }
        ParticleHelper.spawn(world, ParticleHelper.dust(kind.color, 2f),
                target.field_1352, target.field_1351, target.field_1350, 80, 1.0, 1.0, 1.0, 0.1);
        return true;
    }
}
