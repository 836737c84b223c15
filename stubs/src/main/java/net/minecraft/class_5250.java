package net.minecraft;

import java.util.function.UnaryOperator;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's MutableText: literal text and a colour. */
public class class_5250 implements Component {
	private final String text;
	private class_2583 style = new class_2583(null);

	public class_5250(String text) { this.text = text; }

	public class_5250 method_27694(UnaryOperator<class_2583> styler) {
		style = styler.apply(style);
		return this;
	}

	public class_5250 method_54663(int color) { return method_27694(s -> s.method_36139(color)); }
	public class_5250 withColor(int color) { return method_54663(color); }

	/**
	 * Minecraft's MutableText prints its content and style in another form.
	 */
	@Override public String toString() { return style.color() == null ? text : text + " #" + Integer.toHexString(style.color()); }
}
