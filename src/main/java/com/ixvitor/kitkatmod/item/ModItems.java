/*
 * Declares this mod's deferred item and creative tab registers, the six items they hold and one
 * tab that lists all six. Entries are suppliers, so each item and the tab are created only when
 * the registers fire after register attaches them to the mod bus. KitKatMod's handlers,
 * GoochEntity and the client property all look items up through these fields.
 */
package com.ixvitor.kitkatmod.item;

import com.ixvitor.kitkatmod.KitKatMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, KitKatMod.MODID);
    /**
     * Tabs live in their own registry, so they need a separate register, and both must be attached
     * in register.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, KitKatMod.MODID);

    /**
     * Carries only its two effects, each at chance 1.0, and none of the numeric food values the
     * other bars set.
     */
    public static final RegistryObject<Item> WRAPPED_KITKAT = ITEMS.register("wrapped_kitkat",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19614_, 100, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 100, 1), 1.0f)
                            .m_38767_())));

    /**
     * Has the same food values and effects as KInfiniteKatItem, but it is consumed when eaten, and
     * KitKatMod returns a wrapper when its use finishes.
     */
    public static final RegistryObject<Item> UNWRAPPED_KITKAT = ITEMS.register("unwrapped_kitkat",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(8)
                            .m_38758_(0.8f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 60, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 80, 1), 1.0f)
                            .m_38766_()
                            .m_38767_())));

    /**
     * A lighter form of the unwrapped bar, with values 2 and 0.2 and effect durations of 15 and 20
     * ticks instead of 8, 0.8, 60 and 80. Crafting it also yields a wrapper.
     */
    public static final RegistryObject<Item> KITKAT_BAR = ITEMS.register("kitkat_bar",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .m_38760_(2)
                            .m_38758_(0.2f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 15, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 20, 1), 1.0f)
                            .m_38766_()
                            .m_38767_())));

    /**
     * Five effects, all at chance 1.0, with longer durations and higher amplifiers than the
     * wrapped bar. It is the only food GoochEntity accepts for breeding and is one of the dungeon
     * chest entries.
     */
    public static final RegistryObject<Item> MOLDY_KITKAT = ITEMS.register("moldy_kitkat",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38765_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19614_, 200, 1), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 200, 2), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 100, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19613_, 100, 0), 1.0f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19597_, 100, 0), 1.0f)
                            .m_38767_())));

    /**
     * Food data and charge behavior come from KInfiniteKatItem's own constructor and overrides.
     */
    public static final RegistryObject<Item> KINFINITE_KAT = ITEMS.register("kinfinite_kat",
            () -> new KInfiniteKatItem());

    /**
     * A plain item with default properties, handed out by the crafting and use handlers in
     * KitKatMod.
     */
    public static final RegistryObject<Item> KITKAT_WRAPPER = ITEMS.register("kitkat_wrapper",
            () -> new Item(new Item.Properties()));

    // Register a simple creative tab
    public static final RegistryObject<CreativeModeTab> KITKAT_TAB = TABS.register("kitkat_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.kitkatmod.kitkat_tab"))
                    .m_257737_(() -> new ItemStack(WRAPPED_KITKAT.get()))
                    .m_257501_((parameters, output) -> {
                        // The tab's icon supplier and this display lambda resolve item entries
                        // lazily, after the item register has fired. Items appear in the tab in
                        // the order they are added here.
                        output.m_246326_(WRAPPED_KITKAT.get());
                        output.m_246326_(UNWRAPPED_KITKAT.get());
                        output.m_246326_(KITKAT_BAR.get());
                        output.m_246326_(MOLDY_KITKAT.get());
                        output.m_246326_(KITKAT_WRAPPER.get());
                        output.m_246326_(KINFINITE_KAT.get());
                    })
                    .m_257652_());

    // Register method to be called from main mod class
    public static void register(IEventBus eventBus) {
        // Both registers have to be attached before registry events fire, so KitKatMod calls this
        // from its constructor.
        ITEMS.register(eventBus);
        TABS.register(eventBus);
    }
}
