/*
 * Launches the star-strike spells for a player and supplies the helpers strikes use around a
 * blast: who may be hit, how damage is credited, and where a player inside the danger zone is
 * sent. castStar refuses while the same spell is still active for that player; otherwise it picks
 * a strike type and aim point and hands the strike to SpellManager. findEvacuationPos checks
 * horizontal distance to the blast centre and asks SpellTrace for a spot beyond it. When a spot is
 * found, it plays particles, alarms and a subtitle.
 */
package cyou.rimuru.shootingstardemo.star;

import cyou.rimuru.shootingstardemo.magic.MagicSource;
import cyou.rimuru.shootingstardemo.magic.MagicManager;
import cyou.rimuru.shootingstardemo.registry.SoundRegistry;
import cyou.rimuru.shootingstardemo.spell.SpellTrace;
import cyou.rimuru.shootingstardemo.spell.SpellManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class StarStrikeEvacuation {
	private static final double MAX_SEARCH_DISTANCE = 25.0;
	private static final int ACCENT_COLOR = 0xFF3348;

	private StarStrikeEvacuation() {
	}

	/**
	 * Returns false and messages the player if this spell is already active for them. Otherwise it
	 * seeds the strike from the player's random source and returns true. The two numbers passed to
	 * aimPoint differ per spell; Gungnir and any unlisted type share 420 and 260.
	 */
	public static boolean castStar(ServerPlayer player, StarType spell, MagicSource magic) {
		if (SpellManager.isActive(spell, player.getUUID())) {
			MagicManager.sendMessage(player, spell.displayName + " is already on its way");
			return false;
		}
		long seed = player.getRandom().nextLong();

		switch (spell) {
			case GUNGNIR -> SpellManager.add(new GungnirStrike(
				player,
				SpellManager.aimPoint(player, 420.0, 260.0),
				seed, magic
			));
			case SEVEN_STARS -> SpellManager.add(new SevenStarsStrike(
				player,
				SpellManager.aimPoint(player, 320.0, 400.0),
				seed, magic
			));
			case TESSERACT -> SpellManager.add(new TesseractStrike(
				player,
				SpellManager.aimPoint(player, 320.0, 200.0),
				seed, magic
			));
			default -> SpellManager.add(new ShootingStarStrike(
				player,
				SpellManager.aimPoint(player, 420.0, 260.0),
				seed, magic
			));
		}
		return true;
	}

	static boolean isCreativeOrSpectator(ServerPlayer player) {
		return player.isCreative() || player.isSpectator();
	}

	/**
	 * Null for a null player or for any mode other than creative.
	 */
	static BlockPos getGroundBelowPlayer(ServerPlayer player) {
		return player != null && player.isCreative()
			? BlockPos.containing(player.getX(), player.getY() - 1, player.getZ())
			: null;
	}

	/**
	 * Players count only while alive and outside creative or spectator mode. Any other entity is
	 * skipped while such a player rides anywhere in its passenger stack, and otherwise counts
	 * until it is removed.
	 */
	static boolean isValidTarget(net.minecraft.world.entity.Entity entity, ServerPlayer player) {
		if (entity instanceof Player p) {
			return !isCreativeOrSpectator(p) && p.isAlive();
		}
		for (var rider : entity.getIndirectPassengers()) {
			if (rider instanceof Player p && isCreativeOrSpectator(p)) return false;
		}
		return !entity.isRemoved();
	}

	private static boolean isCreativeOrSpectator(Player player) {
		return player.isCreative() || player.isSpectator();
	}

	static void applyStrikeDamage(ServerLevel level, net.minecraft.world.entity.Entity entity, ServerPlayer player, float damage) {
		// Credits no attacker when the caster is hit by their own strike.
		StrikeTicker.applyStrike(level, entity, entity == player ? null : player, damage);
	}

	// Returns null when the player is out of range or was moved to a safe spot;
	// otherwise the block below the player.
	static BlockPos findEvacuationPos(ServerPlayer player, Vec3 center, double blastRadius, int maxRange) {
		// Example: a blast radius of 10 gives 13, so a player 8 blocks away horizontally is in
		// danger and the search covers 13 to 38 blocks out. Height is ignored in the distance
		// check.
		double required = blastRadius + 3.0;
		if (!isCreativeOrSpectator(player)) return null;

		double dist = Math.hypot(player.getX() - center.x, player.getZ() - center.z);
		if (dist >= required) return null;

		Vec3 from = player.position();
		Vec3 to = SpellTrace.trace(player, center,
			required, required + MAX_SEARCH_DISTANCE, maxRange);

		// A found spot means the player is handled here, so null tells the caller to skip them.
		// With no spot, the caller gets the block beneath the player.
		if (to != null) {
			playEvacuationEffects(player, from, to);
			return null;
		}
		return BlockPos.containing(player.getX(), player.getY() - 1, player.getZ());
	}

	private static void playEvacuationEffects(ServerPlayer player, Vec3 from, Vec3 to) {
		ServerLevel level = player.level();
		var primary = new DustParticleOptions(ACCENT_COLOR, 0.8f);
		var accent = new DustParticleOptions(0xFFD6DC, 0.6f);

		// Both bursts sit one block above the departure point, at about body height.
		level.sendParticles(primary, true, false, from.x, from.y + 1.0, from.z, 60, 0.3, 0.8, 0.3, 0.02);
		level.sendParticles(accent, true, false, from.x, from.y + 1.0, from.z, 20, 0.2, 0.8, 0.2, 0.01);

		// The alarm plays at both departure and arrival, so players near either end hear it.
		for (var pos : new Vec3[] { from, to }) {
			level.playSound(null, pos.x, pos.y, pos.z,
				SoundRegistry.EVAC_ALARM, SoundSource.PLAYERS, 1.2f, 1.0f);
		}

		// Fade in 2 ticks, stay 30, fade out 12. The empty title is sent last because the client
		// shows the subtitle only once a title arrives.
		player.connection.send(new net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket(2, 30, 12));
		player.connection.send(new net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket(
			Component.literal("EVAC // CLEAR OF THE STRIKE ZONE").withColor(ACCENT_COLOR)));
		player.connection.send(new net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket(Component.empty()));
	}
}
