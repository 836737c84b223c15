/*
 * Runs the mod end to end on an in-process server. The mod initializes once per class load. Each
 * test builds a server, joins players and mobs, and sends casts through
 * ServerPlayNetworking.receive as a client would. It then ticks the server and checks health, chat
 * lines and the payloads each player received. Stopping the server after each test clears the
 * cooldowns that would otherwise carry over.
 */
package cyou.rimuru.shootingstardemo.star;

import static org.junit.jupiter.api.Assertions.*;

import cyou.rimuru.shootingstardemo.ShootingStarDemo;
import cyou.rimuru.shootingstardemo.magic.*;
import cyou.rimuru.shootingstardemo.net.*;
import cyou.rimuru.shootingstardemo.registry.SoundRegistry;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.*;

/** The mod loaded once, as Fabric does; each test on a fresh server. */
class ShootingStarDemoTest {
	static {
		new ShootingStarDemo().onInitialize();
	}

	final MinecraftServer server = new MinecraftServer();

	@AfterEach
	void stop() {
		server.stop();
	}

	/** A player at (x, 0, z), level 89, looking at the ground aim blocks east. */
	ServerPlayer join(double x, double z, double aim, boolean creative) {
		ServerPlayer player = new ServerPlayer(server.world, x, 0, z);
		player.field_7520 = 89;
		player.creative = creative;
		// A normalised direction that falls 1.62 over aim blocks east, so from eyes 1.62 above the
		// feet the look ray meets ground level exactly aim blocks east.
		player.look = new class_243(aim, -1.62, 0).method_1021(1 / Math.hypot(aim, 1.62));
		server.join(player);
		return player;
	}

	class_1309 mob(double x, double z) {
		class_1309 mob = new class_1309(server.world, x, 0, z);
		mob.health = 1000;
		return mob;
	}

	void cast(ServerPlayer caster, String skill, double x, float power) {
		// Targets ground level at the caster's own z; the seed 7 is arbitrary, since cast does not
		// use it.
		ServerPlayNetworking.receive(caster, new SpellCastPayload(skill, new class_243(x, 0, caster.z), power, 7));
	}

	@Test
	void startupRegistersSkillsSoundAndPayloads() {
		assertEquals(4, MagicRegistry.count());
		assertEquals(List.of(SoundRegistry.EVAC_ALARM), List.copyOf(class_7923.field_41172.entries.values()));
		assertEquals(List.of(1, 2), List.of(PayloadTypeRegistry.playC2S().codecs.size(), PayloadTypeRegistry.playS2C().codecs.size()));
	}

	@Test
	void castsStrikeInsideTheirZonesOnlyWithClampedScaledPower() {
		float[] powers = {10, 50, 10, 1}, healthLeft = {0, 1000 - 20 * 8, 1000 - 10 * 2, 1000 - 1};
		// One row per kind: the inside mob's x and z offsets from the target, then the outside
		// mob's x offset.
		double[][] inOut = {{9.9, 0, 10.1}, {3.9, 0, 4.1}, {0, 0, 12.6}, {5.9, 5.9, 6.1}};
		for (int i = 0; i < 4; i++) {
			// Each kind casts from its own row, 100 blocks apart in z and far beyond any zone
			// here, so a strike cannot reach another row's mobs.
			ServerPlayer caster = join(0, 100 * i, 40, false);
			caster.method_59922().setSeed(1);
			class_1309 inside = mob(40 + inOut[i][0], 100 * i + inOut[i][1]), outside = mob(40 + inOut[i][2], 100 * i);
			StarType type = StarType.values()[i];
			cast(caster, type.key, 40, powers[i]);
			// The 1200-tick cooldown sync arrives only when the launch succeeded.
			assertTrue(caster.connection.received.contains(new SkillSyncPayload(type.key, 1200)));
			// A strike lands on its 60th tick call, when age reaches DELAY.
			server.tick(60);
			assertEquals(healthLeft[i], inside.health, type.key);
			assertEquals(1000, outside.health, type.key);
		}
	}

	@Test
	void refusalsAnswerInChatAndLaunchNothing() {
		ServerPlayer caster = join(0, 0, 40, false);
		// One level below the 89 that the expected Tesseract refusal names.
		caster.field_7520 = 88;
		cast(caster, "nova", 40, 1);
		cast(caster, "tesseract", 40, 1);
		// 481 blocks east is one block past the 480-block range.
		cast(caster, "gungnir", 481, 1);
		cast(caster, "gungnir", 40, 1);
		// Repeats the cast that succeeded just before, so cooldown refuses it and only one strike
		// sync is sent.
		cast(caster, "gungnir", 40, 1);
		assertEquals("[Unknown skill: nova, SS-05 · Tesseract needs level 89, SS-03 · Gungnir reaches 480 blocks at most, "
				+ "SS-03 · Gungnir is cooling down for 1200 ticks]",
				caster.connection.received.stream().filter(r -> r instanceof class_5250).toList().toString());
		assertEquals(1, caster.connection.received.stream().filter(r -> r instanceof StrikeSyncPayload).count());
	}

	@Test
	void joinSyncsCooldownsUntilTheServerStops() {
		ServerPlayer caster = join(0, 0, 40, false);
		cast(caster, "seven_stars", 40, 1);
		// After these 100 ticks the remaining cooldown is 1200 - 100 = 1100.
		server.tick(100);
		// Joining again resends a cooldown for every registered skill, 0 for a skill never cast.
		server.join(caster);
		List<Object> received = caster.connection.received;
		assertTrue(received.containsAll(List.of(new SkillSyncPayload("gungnir", 0), new SkillSyncPayload("seven_stars", 1100))));
		server.stop();
		// After stop the cooldown map is empty, so the rejoin reports 0.
		server.join(caster);
		assertEquals(new SkillSyncPayload("seven_stars", 0), received.get(received.size() - 2));
	}

	@Test
	void exemptPlayersAndTheirVehiclesAreSparedAndSelfHitsAreNotCredited() {
		ServerPlayer caster = join(0, 0, 5, false);
		// All stand at the target, well inside the radius-10 zone, as does the caster 5 blocks
		// west of them.
		ServerPlayer victim = join(5, 0, 1, false), creative = join(5, 0, 1, true), spectator = join(5, 0, 1, false);
		spectator.spectator = true;
		class_1309 vehicle = mob(5, 0);
		vehicle.passengers.add(join(5, 0, 1, true));
		cast(caster, "the_shooting_star", 5, 10);
		server.tick(60);
		assertEquals(List.of(20f, 20f, 1000f), List.of(creative.health, spectator.health, vehicle.health));
		// The caster, caught in its own strike, is hit with no attacker credited, while the
		// victim's damage names the caster.
		assertNull(caster.lastDamage.method_5529());
		assertSame(caster, victim.lastDamage.method_5529());
	}

	@Test
	void aSecondStrikeOfAKindInFlightIsRefusedAndJoiningPlayersSeeTheFirst() {
		ServerPlayer caster = join(0, 0, 40, false);
		// A level look east, so the expected target lies on the eye-level line along x.
		caster.look = new class_243(1, 0, 0);
		assertTrue(StrikeHelper.launchStrike(caster, StarType.GUNGNIR, new MagicSource(1)));
		assertFalse(StrikeHelper.launchStrike(caster, StarType.GUNGNIR, new MagicSource(1)));
		List<Object> received = caster.connection.received;
		assertEquals("The Shooting Star is already on its way", received.get(received.size() - 1).toString());
		// A player who joins while the strike flies receives it through SpellTrace.onJoin.
		received = join(9, 9, 1, false).connection.received;
		assertEquals("StrikeSyncPayload[skill=gungnir, target=(260.0, 1.6, 0.0)",
				received.get(received.size() - 1).toString().replaceAll(", seed.*", ""));
	}

	@Test
	void aCreativeCasterInTheZoneIsMovedToItsRingAndWarnedUnlessThereIsNoRoom() {
		ServerPlayer caster = join(0.5, 0.5, 5, true);
		class_243 zone = new class_243(5, 0, 0);
		for (class_2338 pos : List.of(StrikeHelper.findStrikePoint(caster, zone, 10, 1),
				StarStrikes.findStrikePoint(caster, zone, 10, 1), StarStrikeEvacuation.findEvacuationPos(caster, zone, 10, 1))) {
			assertEquals(List.of(0, -1, 0), List.of(pos.x, pos.y, pos.z));
		}
		cast(caster, "the_shooting_star", 5, 10);
		// One tick is enough, because a strike finds its strike point, and with it the evacuation,
		// on its first tick.
		server.tick(1);
		assertEquals(List.of("sound shooting_star_demo:evac_alarm at (0.5, 0.0, 0.5)",
				"sound shooting_star_demo:evac_alarm at (-7.5, 0.0, 0.5)"), server.world.log.subList(2, 4));
		// The caster ends up 8 blocks west of where it stood.
		assertEquals("(-7.5, 0.0, 0.5)", caster.position().toString());
		List<Object> received = caster.connection.received;
		assertEquals(List.of(class_5905.class, class_5903.class, class_5904.class),
				received.subList(received.size() - 3, received.size()).stream().map(Object::getClass).toList());
	}
}
