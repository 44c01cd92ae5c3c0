// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final List<ItemStack> inventory = new ArrayList<>();
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(null, level); }
    /**
     * Always succeeds here; Minecraft's fails when the inventory is full.
     */
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
    public List<ItemStack> getInventory() { return inventory; }
    public FoodData m_36324_() { return foodData; }
}
