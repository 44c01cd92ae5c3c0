// Stand-in for Forge's LivingEntityUseItemEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public interface LivingEntityUseItemEvent extends Event {
    /**
     * No settable result stack, unlike Forge.
     */
    record Finish(LivingEntity getEntity, ItemStack getItem) implements LivingEntityUseItemEvent {
    }
}
