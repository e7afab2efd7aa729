// Stands in for Minecraft's interaction manager.
package net.minecraft;

public class class_636 {
	// A PICKUP click on the open player screen handler swaps the cursor's and the slot's stacks.
	public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
		// The button and action are ignored here and no packet is sent, unlike Minecraft, where
		// clickSlot passes them to the handler's onSlotClick and sends the click to the server.
		if (syncId != player.field_7512.field_7763) return;
		int index = slot == 45 ? 40 : slot >= 36 ? slot - 36 : slot;
		class_1799 cursor = player.field_7498.cursor;
		player.field_7498.cursor = player.method_31548().method_5438(index);
		player.method_31548().method_5447(index, cursor);
	}
}
