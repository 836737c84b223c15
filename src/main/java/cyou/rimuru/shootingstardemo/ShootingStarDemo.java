/*
 * Fabric mod entrypoint. onInitialize registers sounds, blocks, entities and particles, then the
 * four strike kinds. It declares one client-to-server payload type and two server-to-client
 * payload types, and passes each incoming cast payload's skill, target, power and seed to
 * MagicManager.cast for the sending player. When a player joins, both MagicManager and SpellTrace
 * are given that player, and when the server stops, both managers shut down.
 */
package cyou.rimuru.shootingstardemo;

import cyou.rimuru.shootingstardemo.magic.MagicManager;
import cyou.rimuru.shootingstardemo.magic.MagicRegistry;
import cyou.rimuru.shootingstardemo.net.SkillSyncPayload;
import cyou.rimuru.shootingstardemo.net.SpellCastPayload;
import cyou.rimuru.shootingstardemo.net.StrikeSyncPayload;
import cyou.rimuru.shootingstardemo.registry.BlockRegistry;
import cyou.rimuru.shootingstardemo.registry.ParticleRegistry;
import cyou.rimuru.shootingstardemo.registry.EntityRegistry;
import cyou.rimuru.shootingstardemo.registry.SoundRegistry;
import cyou.rimuru.shootingstardemo.spell.SpellManager;
import cyou.rimuru.shootingstardemo.spell.SpellTrace;
import cyou.rimuru.shootingstardemo.star.GungnirStrike;
import cyou.rimuru.shootingstardemo.star.SevenStarsStrike;
import cyou.rimuru.shootingstardemo.star.ShootingStarStrike;
import cyou.rimuru.shootingstardemo.star.StrikeTicker;
import cyou.rimuru.shootingstardemo.star.TesseractStrike;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/**
 * Entrypoint. Registers all content, networking, and server ticking.
 */
public final class ShootingStarDemo implements ModInitializer {
    public static final String MOD_ID = "shooting_star_demo";
    public static final DemoLogger LOGGER = new DemoLogger();

    /**
     * Both constants are decoded from Base64 once, when the class initializes, so they are ready
     * before onInitialize logs the notice.
     */
    public static final String DEMO_NOTICE =
            decoded("RGVtbyBtYWRlIGJ5IHRpa3Rvay5jb20vQHJpbXVydS5kZXYgLSBBbGwgcmlnaHRzIHJlc2VydmVk");
    public static final String DEMO_HANDLE =
            decoded("dGlrdG9rLmNvbS9AcmltdXJ1LmRldg==");

    @Override
    public void onInitialize() {
        // --- Registry content ---
        SoundRegistry.register();
        BlockRegistry.register();
        EntityRegistry.register();
        ParticleRegistry.register();

        ShootingStarStrike.register();
        GungnirStrike.register();
        SevenStarsStrike.register();
        TesseractStrike.register();

        // --- Networking ---
        PayloadTypeRegistry.playC2S().register(SpellCastPayload.TYPE, SpellCastPayload.CODEC);
        // Payload types are registered before the receiver below, since Fabric only accepts a
        // global receiver for a payload type it already knows.
        PayloadTypeRegistry.playS2C().register(StrikeSyncPayload.TYPE, StrikeSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SkillSyncPayload.TYPE, SkillSyncPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SpellCastPayload.TYPE,
                (payload, context) -> MagicManager.cast(context.player(), payload.skill(),
                        payload.target(), payload.power(), payload.seed()));

        // --- Lifecycle ---
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            MagicManager.onJoin(handler.method_32311());
            SpellTrace.onJoin(handler.method_32311());
        });
        // Both listeners are in the default phase, so they run in registration order and
        // SpellManager ticks before StrikeTicker at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(SpellManager::tick);
        ServerTickEvents.END_SERVER_TICK.register(StrikeTicker::tick);
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            SpellManager.shutdown();
            MagicManager.shutdown();
        });

        // The skill count is read here, after every strike kind above has registered.
        LOGGER.info("The Shooting Star demo is armed with {} skills. {}",
                MagicRegistry.count(), DEMO_NOTICE);
    }

    /**
     * Uses the basic Base64 decoder and reads the resulting bytes as UTF-8.
     */
    private static String decoded(String encoded) {
        return new String(java.util.Base64.getDecoder()
                .decode(encoded), java.nio.charset.StandardCharsets.UTF_8);
    }
}
