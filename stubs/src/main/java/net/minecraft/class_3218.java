package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerWorld: keeps entities, time, particles and sounds. */
public class class_3218 {
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	public long time;

	public long method_8510() { return time; }
	public Iterable<class_1297> method_27909() { return entities; }
	public class_8109 method_48963() { return new class_8109(); }

	public List<class_3222> method_18456() {
		return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList();
	}

	public int method_14199(class_2390 particle, boolean force, boolean important, double x, double y, double z,
			int count, double dx, double dy, double dz, double speed) {
		log.add(count + " " + particle + " at " + new class_243(x, y, z));
		// Returns count, where Minecraft returns how many players received the particles.
		return count;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
			float volume, float pitch) {
		// Recorded in log only; nothing reaches players.
		log.add("sound " + sound.id() + " at " + new class_243(x, y, z));
	}
}
