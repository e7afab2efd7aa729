// Stands in for Minecraft's client network handler; the mixin hooks onEntityStatus.
package net.minecraft;

public class class_634 {
	/**
	 * Empty here, unlike Minecraft's handler, which applies the status to the entity it names.
	 */
	public void onEntityStatus(class_2663 packet) {
	}
}
