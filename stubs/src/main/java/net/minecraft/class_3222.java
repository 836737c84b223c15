package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity: its world and its connection. */
public class class_3222 extends net.minecraft.world.entity.player.Player {
	public final class_3244 field_13987 = new class_3244(this);

	public class_3222(class_3218 world, double x, double y, double z) { super(world, x, y, z); }

	public class_3218 method_51469() { return world; }
	public void method_7353(class_2561 text, boolean overlay) { field_13987.method_14364(text); }
}
