/*
 * Carries a cast request from client to server: the skill key, the target point, the power and a
 * seed, the fields MagicManager.cast takes; cast checks the rest but does not use the seed.
 */
package cyou.rimuru.shootingstardemo.net;

import cyou.rimuru.shootingstardemo.ShootingStarDemo;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Client to server: cast a skill at a target with a power and the client's seed. */
public record SpellCastPayload(String skill, class_243 target, float power, long seed) implements class_8710 {
    public static final class_8710.class_9154<SpellCastPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(ShootingStarDemo.MOD_ID, "spell_cast"));
    /**
     * Java evaluates constructor arguments left to right, so the three readDouble calls fill the
     * point's coordinates in the order write sent them, followed by the float power and the long
     * seed.
     */
    public static final class_9139<class_9129, SpellCastPayload> CODEC =
            class_8710.method_56484(SpellCastPayload::write, buf -> new SpellCastPayload(buf.method_19772(),
                    new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readFloat(), buf.readLong()));

    private void write(class_9129 buf) {
        buf.method_10814(skill);
        // Keep these writes in step with the decoder's reads; swapping any two would move the
        // target or misread the power and the seed.
        buf.writeDouble(target.field_1352);
        buf.writeDouble(target.field_1351);
        buf.writeDouble(target.field_1350);
        buf.writeFloat(power);
        buf.writeLong(seed);
    }

    @Override
    public class_8710.class_9154<SpellCastPayload> method_56479() {
        return TYPE;
    }
}
