/*
 * Creates the evac_alarm sound event from an id under the mod id; register() enters that event
 * into the game's sound registry under the same id, and the startup test expects it there as the
 * only entry.
 */
package cyou.rimuru.shootingstardemo.registry;

import cyou.rimuru.shootingstardemo.ShootingStarDemo;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/** The mod's sounds. */
public final class SoundRegistry {
    private static final class_2960 EVAC_ALARM_ID = class_2960.method_60655(ShootingStarDemo.MOD_ID, "evac_alarm");
    /** Played where an evacuated caster leaves and where they arrive. */
    public static final class_3414 EVAC_ALARM = class_3414.method_47908(EVAC_ALARM_ID);

    private SoundRegistry() {}

    public static void register() {
        class_2378.method_10230(class_7923.field_41172, EVAC_ALARM_ID, EVAC_ALARM);
    }
}
