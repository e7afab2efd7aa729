// Stands in for Minecraft's client.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1657 field_1724;
	public class_636 field_1761;
	public class_1937 field_1687;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1574() {
		// A tick here only fires END_CLIENT_TICK, whereas Minecraft runs its whole client tick and
		// Fabric API fires this event at its end.
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
