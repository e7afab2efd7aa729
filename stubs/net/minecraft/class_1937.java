// Stands in for Minecraft's world: its entities by id.
package net.minecraft;

import java.util.Map;

public record class_1937(Map<Integer, class_1297> entities) {
	public class_1297 method_8469(int id) {
		return entities.get(id);
	}
}
