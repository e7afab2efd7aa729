// Stands in for Minecraft's screen handler.
package net.minecraft;

public class class_1703 {
	public int field_7763;
	public class_1799 cursor = class_1799.field_8037;

	public class_1799 method_34255() {
		return cursor;
	}
}
