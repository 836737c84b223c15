package net.minecraft;

/** Stand-in for Minecraft's Registries: SOUND_EVENT. */
public final class class_7923 {
	public static final class_2378<class_3414> field_41172 = new class_2378<>();

	private class_7923() {}
}
