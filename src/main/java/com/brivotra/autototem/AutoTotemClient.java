package com.brivotra.autototem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

public class AutoTotemClient implements ClientModInitializer {
    /**
     * Handler slot of the offhand; findTotemSlot only returns 9..44, so the source slot never
     * equals this target.
     */
    public static final int OFFHAND_SLOT_ID = 45;

    // Guards so we don't spam swaps
    private static int pendingTicks = 0;  // countdown before we try refill
    /**
     * Set only after a successful swap, so failed checks and checks with nothing to move never
     * delay the next one.
     */
    private static long lastActionMs = 0; // light throttle

    @Override
    public void onInitializeClient() {
        // Countdown → call our simple refill check
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (pendingTicks > 0) {
                pendingTicks--;
                // Runs once, on the tick the count reaches exactly 0.
                if (pendingTicks == 0) tryRefillOffhandTotem();
            }
        });
    }

    // Called from mixin when the player actually pops
    public static void scheduleRefill() {
        // Overwrites any running countdown, so several pops within 3 ticks still give a single
        // refill attempt.
        pendingTicks = 3; // ~150ms at 20 TPS
        debug("Totem pop detected → scheduling refill in 3 ticks");
    }

    /**
     * If the offhand does not hold a totem, moves one totem stack from the
     * hotbar or main inventory into the offhand slot.
     */
    private static void tryRefillOffhandTotem() {
        long now = System.currentTimeMillis();
        // A check skipped here is not retried; only another pop schedules a new one.
        if (now - lastActionMs < 250) return; // light throttle so we don't fight other swaps
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 == null || mc.field_1761 == null) return;

        class_1657 player = mc.field_1724;
        int syncId = player.field_7498.field_7763;
        if (player.field_7512 != player.field_7498) { pendingTicks = 1; return; } // wait for the screen to close

        class_1799 off = player.method_6079();
        // If offhand already contains a totem, do nothing.
        if (!off.method_7960() && off.method_31574(class_1802.field_8288)) {
            debug("Offhand already has a totem → no action");
            return;
        }

        // Otherwise, find a totem in the inventory and move it to the offhand.
        int fromSlot = findTotemSlot(player);
        if (fromSlot == -1) {
            debug("No spare totem found in inventory");
            return;
        }

        // Perform a simple two-click swap: click totem, then click offhand.
        try {
            // Click the source slot to pick up
            mc.field_1761.method_2906(syncId, fromSlot, 0, class_1713.field_7790, player);
            // Place the totem into the offhand
            mc.field_1761.method_2906(syncId, OFFHAND_SLOT_ID, 0, class_1713.field_7790, player);
            // If anything is left on the cursor, put it back into the source slot
            if (!player.field_7512.method_34255().method_7960()) {
                mc.field_1761.method_2906(syncId, fromSlot, 0, class_1713.field_7790, player);
            }
            lastActionMs = now;
            debug("Moved totem from slot " + fromSlot + " → offhand");
        } catch (Exception e) {
            // The error is only printed; clicks already sent are not undone and no retry is
            // scheduled.
            debug("Error moving totem: " + e.getMessage());
        }
    }

    /**
     * Find a totem: prefer hotbar, then main inventory.
     * Returns the player screen handler slot index (36..44 = hotbar, 9..35 = main inventory), or -1.
     */
    private static int findTotemSlot(class_1657 p) {
        // Hotbar 36..44 (HUD indexes 0..8)
        for (int i = 0; i <= 8; i++) {
            // Inventory index i in 0..8 maps to handler slot 36 + i, e.g. index 2 gives slot 38;
            // indices 9..35 keep their number.
            class_1799 st = p.method_31548().method_5438(i);
            if (!st.method_7960() && st.method_31574(class_1802.field_8288)) return 36 + i;
        }
        // Main inventory 9..35
        for (int i = 9; i <= 35; i++) {
            class_1799 st = p.method_31548().method_5438(i);
            if (!st.method_7960() && st.method_31574(class_1802.field_8288)) return i;
        }
        // Crafting grid and armor slots are not scanned.
        return -1;
    }

    private static void debug(String msg) {
        System.out.println("[AutoTotem] " + msg);
    }
}
