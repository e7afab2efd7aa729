/*
 * Hooks the client's entity-status packet handling so that, once normal handling has run, a
 * status-35 packet for the local player starts the refill countdown in AutoTotemClient.
 */
package com.brivotra.autototem.mixin;

import com.brivotra.autototem.AutoTotemClient;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {
    @Inject(method = "onEntityStatus", at = @At("TAIL"))
    private void autototem$onEntityStatus(class_2663 packet, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        // Bails out when no world or player exists yet, since the entity lookup below needs the
        // world.
        if (mc == null || mc.field_1687 == null || mc.field_1724 == null) return;

        if (packet.method_11470() == 35) { // totem pop status
            class_1297 e = packet.method_11469(mc.field_1687);
            // Matching by entity id means pops from other players or mobs are ignored.
            if (e instanceof class_1657 && e.method_5628() == mc.field_1724.method_5628()) {
                AutoTotemClient.scheduleRefill();
            }
        }
    }
}
