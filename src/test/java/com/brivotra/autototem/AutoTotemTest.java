/*
 * Drives the mod through the stub Launcher: each test builds a fresh world from slot=item
 * arguments, sends pop packets, runs client ticks and then checks inventory slots, where 40 is the
 * offhand. Launcher initializes the mod only once, so whatever the mod keeps carries over from one
 * start call into the next world.
 */
package com.brivotra.autototem;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AutoTotemTest {
	static class_1799 at(int index) {
		return class_310.method_1551().field_1724.method_31548().method_5438(index);
	}

	static boolean totem(int index) {
		return at(index).method_31574(class_1802.field_8288);
	}

	// A new world, over 250 ms after the last swap.
	static void start(String... args) throws Exception {
		Thread.sleep(300);
		Launcher.main(args);
	}

	@Test
	void popRefillsOffhandOnThirdTick() throws Exception {
		// The offhand holds no totem, so pop leaves the shield where it is and only sends the
		// packet for entity 1.
		start("3=totem", "40=shield", "pop", "tick", "tick");
		assertFalse(totem(40));
		Launcher.run("tick");
		assertTrue(totem(40));
		// The swap puts the old offhand stack into the slot the totem came from.
		assertEquals("shield", at(3).item().name());
	}

	@Test
	void onlyLocalPlayersPopSchedules() throws Exception {
		start("3=totem", "pop=2");
		// This packet is for the local player but carries a status other than pop's, so it must
		// not schedule a refill either.
		Launcher.receive(new class_2663(1, (byte) 2));
		Launcher.run("tick", "tick", "tick");
		assertTrue(totem(3));
	}

	@Test
	void refillRules() throws Exception {
		start("20=totem", "8=totem", "pop", "tick", "tick", "tick");
		// Slot 8 supplied the totem, and slot 20 kept its own.
		assertTrue(totem(40) && totem(20));
		// A second pop right after that swap is expected to leave the offhand empty.
		Launcher.run("pop", "tick", "tick", "tick");
		assertTrue(at(40).method_7960() && totem(20));
		start("20=totem", "pop", "tick", "tick");
		class_1657 player = class_310.method_1551().field_1724;
		// Another handler with sync id 1 is open for the third tick, and the refill is expected
		// only after the player's own handler, sync id 0, is back.
		player.field_7512 = new class_1703();
		player.field_7512.field_7763 = 1;
		Launcher.run("tick");
		player.field_7512 = player.field_7498;
		Launcher.run("tick");
		assertTrue(totem(40));
		start("0=stick", "40=shield", "pop", "tick", "tick", "tick");
		// No totem is anywhere in the inventory, so the stick stays in slot 0.
		assertEquals("stick", at(0).item().name());
		// pop=1 sends the packet without emptying the offhand, so the offhand still holds a totem
		// and its same stack must stay.
		start("40=totem", "5=totem", "pop=1");
		class_1799 offhand = at(40);
		Launcher.run("tick", "tick", "tick");
		assertSame(offhand, at(40));
	}
}
