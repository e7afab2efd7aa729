// Stands in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1297 {
	private final class_1661 inventory = new class_1661();
	public final class_1703 field_7498 = new class_1703();
	public class_1703 field_7512 = field_7498;

	public class_1657(int id) {
		super(id);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_6079() {
		return inventory.method_5438(40);
	}
}
