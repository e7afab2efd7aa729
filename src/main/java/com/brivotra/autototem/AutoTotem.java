/*
 * Declares the mod's common entry point, whose initializer does nothing, along with the shared mod
 * id and a logger named after it.
 */
package com.brivotra.autototem;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoTotem implements ModInitializer {
	public static final String MOD_ID = "autototem";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
	}
}
