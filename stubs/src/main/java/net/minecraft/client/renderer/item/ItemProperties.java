// Stand-in for Minecraft's ItemProperties.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemProperties {
    private static final Map<Map.Entry<Item, ResourceLocation>, ItemPropertyFunction> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction function) { PROPERTIES.put(Map.entry(item, name), function); }
    /**
     * Built-in properties shared by all items are not looked up here, unlike Minecraft.
     */
    public static ItemPropertyFunction getProperty(Item item, ResourceLocation name) { return PROPERTIES.get(Map.entry(item, name)); }

    public interface ItemPropertyFunction {
        float call(ItemStack stack, Level level, LivingEntity entity, int seed);
    }
}
