/*
 * Defines a reusable food item that keeps an integer charge in its stack tag. The per-tick
 * inventory callback adds one charge every 200 game ticks, up to 4, on the server. Use can start
 * only while charge is above zero, and finishing it applies food and effects and spends one
 * charge. The bar methods show that charge as an always-visible bar in a fixed color.
 */
package com.ixvitor.kitkatmod.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class KInfiniteKatItem extends Item {
    public KInfiniteKatItem() {
        // The food values 8 and 0.8 and both effects match the ones applied by hand when use
        // finishes.
        super(new Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(8)
                        .m_38758_(0.8F)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 60, 0), 1.0F)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 80, 1), 1.0F)
                        .m_38766_()
                        .m_38767_())
                .m_41487_(1));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Only the server side changes the charge, so client and server do not both add to it.
        if (!level.f_46443_) {
            CompoundTag tag = stack.m_41784_();
            int charge = tag.m_128451_("charge");

            // Regenerate charge every 10 seconds (200 ticks)
            if (level.m_46467_() % 200 == 0 && charge < 4) {
                // The timing follows the level's game time, not the item, so all such stacks gain
                // charge on the same tick. From 0 it takes 4 × 200 = 800 ticks to reach the cap of
                // 4, and ticks that land while charge is already 4 add nothing.
                tag.m_128405_("charge", charge + 1);
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        CompoundTag tag = stack.m_41784_();
        int charge = tag.m_128451_("charge");

        // With no charge the use is refused and no eating starts. Otherwise starting the use lets
        // it run through to the finish method below.
        if (charge > 0) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }

        return InteractionResultHolder.m_19100_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        CompoundTag tag = stack.m_41784_();
        int charge = tag.m_128451_("charge");

        // If charge reads 0 at finish, nothing is applied and the stack comes back unchanged.
        if (charge > 0) {
            if (entity instanceof Player player) {
                // Apply food properties
                player.m_36324_().m_38707_(8, 0.8F);
                // Apply status effects
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0));
                // Hunger and effects are applied here directly and the same stack is returned, so
                // eating never uses up the item; only the charge drops.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 80, 1));
            }

            // Only the server spends the charge, while the effects above are applied on whichever
            // side calls this.
            if (!level.f_46443_) {
                tag.m_128405_("charge", charge - 1);
            }
        }

        return stack;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // Always true, so the bar shows even at zero charge.
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        int charge = tag.m_128451_("charge");
        // Maps charge onto a 13-unit width: 1 gives round(3.25) = 3, 2 gives round(6.5) = 7, 3
        // gives round(9.75) = 10, and 4 gives 13.
        return Math.round(13.0F * charge / 4.0F);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        // The bar color is fixed and does not change with charge.
        return 0xAA00AA;
    }
}
