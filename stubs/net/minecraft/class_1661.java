// Stands in for Minecraft's player inventory: 0..8 hotbar, 9..35 main, 40 offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[41];

	{
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public class_1799 method_5438(int index) {
		return stacks[index];
	}

	public void method_5447(int index, class_1799 stack) {
		stacks[index] = stack;
	}
}
