/*
 * Serves as the mod's entry point. The constructor, run once when the loader builds the mod, hooks
 * two handlers onto the mod event bus. It has ModItems and ModEntities attach their deferred
 * registers to that bus, then registers this instance on the game event bus so its @SubscribeEvent
 * methods receive game events. Those handlers add a loot pool to one dungeon chest table and hand
 * out a KITKAT_WRAPPER when KITKAT_BAR is crafted or UNWRAPPED_KITKAT is finished.
 */
package com.ixvitor.kitkatmod;

import com.ixvitor.kitkatmod.entity.GoochEntity;
import com.ixvitor.kitkatmod.entity.ModEntities;
import com.ixvitor.kitkatmod.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(KitKatMod.MODID)
public class KitKatMod {
    public static final String MODID = "kitkatmod";

    public KitKatMod() {
        // Register the setup method
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::setup);
        // EntityAttributeCreationEvent is a mod bus event, so the attribute handler is attached
        // here, next to setup.
        modEventBus.addListener(this::registerAttributes);

        // Register items, creative tabs, and entities
        ModItems.register(modEventBus);
        // The deferred registers create their entries only once attached to the mod bus, so these
        // calls have to run here in the constructor, before registry events fire.
        ModEntities.register(modEventBus);

        // Register this class to listen for game events
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
    }

    // Add KitKat items to dungeon chests
    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event) {
        // Only the vanilla simple dungeon chest table is changed and every other table passes
        // through untouched. The new pool holds two entries: WRAPPED_KITKAT with a stack size
        // drawn uniformly from 1 to 3, and MOLDY_KITKAT with a size from 1 to 5.
        if (event.getName().equals(new ResourceLocation("minecraft", "chests/simple_dungeon"))) {
            // Create a new pool for our items
            LootPool pool = LootPool.m_79043_()
                .m_79076_(LootItem.m_79579_(ModItems.WRAPPED_KITKAT.get())
                    .m_79707_(5)
                    .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))))
                .m_79076_(LootItem.m_79579_(ModItems.MOLDY_KITKAT.get())
                    .m_79707_(7)
                    .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))))
                .m_79082_();
            // The entries go in as an extra pool, so they roll alongside the table's existing
            // pools rather than replacing them.
            event.getTable().addPool(pool);
        }
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // The attribute builder from createAttributes is finished with the m_22265_ call and
        // stored against the registered GOOCH type.
        event.put(ModEntities.GOOCH.get(), GoochEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = event.getEntity();
            // The check compares the result's item by identity, so every craft whose output is
            // KITKAT_BAR hands back exactly one wrapper, whatever the result's count.
            if (event.getCrafting().m_41720_() == ModItems.KITKAT_BAR.get()) {
                player.m_36356_(new ItemStack(ModItems.KITKAT_WRAPPER.get()));
            }
        }
    }

    @SubscribeEvent
    public void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        if (event.getEntity() instanceof Player player) {
            // Finish fires only when the use completes, so an interrupted eat gives no wrapper.
            if (event.getItem().m_41720_() == ModItems.UNWRAPPED_KITKAT.get()) {
                // Give the player the wrapper back
                player.m_36356_(new ItemStack(ModItems.KITKAT_WRAPPER.get()));
            }
        }
    }
}
