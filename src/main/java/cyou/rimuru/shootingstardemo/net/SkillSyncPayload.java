/*
 * Tells a client how many ticks one skill still cools down: MagicManager sends the full cooldown
 * after a launch, and sends joining players the remainder, which is 0 for a skill never cast.
 */
package cyou.rimuru.shootingstardemo.net;

import cyou.rimuru.shootingstardemo.ShootingStarDemo;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Server to client: the ticks a skill still cools down for. */
public record SkillSyncPayload(String skill, int cooldownTicks) implements class_8710 {
    public static final class_8710.class_9154<SkillSyncPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(ShootingStarDemo.MOD_ID, "skill_sync"));
    /**
     * The decoder reads a string then an int, the order write puts them in, so the two must change
     * together.
     */
    public static final class_9139<class_9129, SkillSyncPayload> CODEC =
            class_8710.method_56484(SkillSyncPayload::write, buf -> new SkillSyncPayload(buf.method_19772(), buf.readInt()));

    private void write(class_9129 buf) {
        buf.method_10814(skill);
        buf.writeInt(cooldownTicks);
    }

    @Override
    public class_8710.class_9154<SkillSyncPayload> method_56479() {
        return TYPE;
    }
}
