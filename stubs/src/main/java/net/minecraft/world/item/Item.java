// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    private final FoodProperties food;
    private final int maxStackSize;

    public Item(Properties properties) {
        food = properties.food;
        maxStackSize = properties.maxStackSize;
    }

    public int getMaxStackSize() { return maxStackSize; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {}
    /**
     * These three return fixed values here for every stack; Minecraft's versions compute them from
     * the stack's damage.
     */
    public boolean m_142522_(ItemStack stack) { return false; }
    public int m_142158_(ItemStack stack) { return 13; }
    public int m_142159_(ItemStack stack) { return 0x00FF00; }

    /**
     * Starts using any item here; Minecraft's default does so only for edible items.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food == null) {
            return stack;
        }
        if (entity instanceof Player player) {
            player.m_36324_().m_38707_(food.getNutrition(), food.getSaturationModifier());
        }
        food.getEffects().forEach(effect -> entity.m_7292_(effect.get()));
        stack.shrink(1);
        return stack;
    }

    public static class Properties {
        private FoodProperties food;
        private int maxStackSize = 64;

        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
