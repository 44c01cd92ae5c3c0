// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public class LivingEntity extends Entity {
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULT_ATTRIBUTES = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    /**
     * An empty hand gives null here; Minecraft returns the empty stack.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public boolean isUsingItem() { return usedHand != null; }
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    /**
     * Reads only the type's registered defaults; Minecraft uses each entity's own attribute map.
     */
    public double getAttributeValue(Attribute attribute) { return DEFAULT_ATTRIBUTES.get(getType()).values().get(attribute); }

    public void m_6672_(InteractionHand hand) { usedHand = hand; }

    public void completeUsingItem() {
        ItemStack stack = m_21120_(usedHand);
        ItemStack before = stack.copy();
        ItemStack result = stack.m_41720_().m_5922_(stack, level, this);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, before));
        setItemInHand(usedHand, result);
        usedHand = null;
    }
}
