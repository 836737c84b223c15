package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft's Entity: position, unit look, passengers, a raycast to the ground top (y = 0). */
public class class_1297 {
	public final class_3218 world;
	public double x, y, z;
	public class_243 look = new class_243(1, 0, 0);
	public final List<class_1297> passengers = new ArrayList<>();
	public boolean removed;
	private final UUID uuid = UUID.randomUUID();
	private final class_5819 random = new class_5819();

	public class_1297(class_3218 world, double x, double y, double z) {
		this.world = world;
		method_20620(x, y, z);
		world.entities.add(this);
	}

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_243 method_73189() { return method_19538(); }
	/**
	 * Eye height is 1.62 for every entity, unlike Minecraft's per-entity value.
	 */
	public class_243 method_33571() { return new class_243(x, y + 1.62, z); }
	public class_243 method_5720() { return look; }
	public UUID method_5667() { return uuid; }
	public class_5819 method_59922() { return random; }
	public boolean method_31481() { return removed; }
	public boolean method_5805() { return !removed; }
	public boolean method_5643(class_1282 source, float amount) { return false; }

	public void method_20620(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Iterable<class_1297> method_5736() {
		List<class_1297> all = new ArrayList<>(passengers);
		passengers.forEach(p -> p.method_5736().forEach(all::add));
		return all;
	}

	/**
	 * Only flat ground at y = 0 is hit, unlike Minecraft, which traces world blocks; tickDelta and
	 * fluids are ignored.
	 */
	public class_239 method_5745(double reach, float tickDelta, boolean fluids) {
		double t = look.y < 0 ? Math.min((y + 1.62) / -look.y, reach) : reach;
		return new class_239(method_33571().method_1019(look.method_1021(t)),
				t < reach ? class_239.class_240.field_1332 : class_239.class_240.field_1333);
	}
}
