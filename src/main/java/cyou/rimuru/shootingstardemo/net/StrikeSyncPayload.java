/*
 * Announces a strike in flight to clients. SpellManager.add sends it to every player of the
 * caster's world, and SpellTrace.onJoin sends it to each joining player. Strike.sync builds it
 * from the kind's key, the current target and the strike's seed.
 */
package cyou.rimuru.shootingstardemo.net;

import cyou.rimuru.shootingstardemo.ShootingStarDemo;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Server to client: a strike of a skill in flight towards a target, with the seed it draws from. */
public record StrikeSyncPayload(String skill, class_243 target, long seed) implements class_8710 {
    public static final class_8710.class_9154<StrikeSyncPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(ShootingStarDemo.MOD_ID, "strike_sync"));
    /**
     * Reads a string, three doubles and a long, the order write uses; SevenStarsStrike draws its
     * star offsets from this same seed, so the seed must pass through unchanged.
     */
    public static final class_9139<class_9129, StrikeSyncPayload> CODEC =
            class_8710.method_56484(StrikeSyncPayload::write, buf -> new StrikeSyncPayload(buf.method_19772(),
                    new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readLong()));

    private void write(class_9129 buf) {
        buf.method_10814(skill);
        buf.writeDouble(target.field_1352);
        buf.writeDouble(target.field_1351);
        buf.writeDouble(target.field_1350);
        buf.writeLong(seed);
    }

    @Override
    public class_8710.class_9154<StrikeSyncPayload> method_56479() {
        return TYPE;
    }
}
