// Stands in for Minecraft's slot actions.
package net.minecraft;

public enum class_1713 {
	/**
	 * Only one constant here, while Minecraft's SlotActionType has seven.
	 */
	field_7790
}
