package com.ixvitor.kitkatmod;

import static com.ixvitor.kitkatmod.entity.ModEntities.GOOCH;
import static com.ixvitor.kitkatmod.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class KitKatModTest {
    static final ServerLevel SERVER = new ServerLevel();
    static final MobEffectInstance SPEED = new MobEffectInstance(MobEffects.f_19596_, 60, 0);
    static final MobEffectInstance RESISTANCE = new MobEffectInstance(MobEffects.f_19606_, 80, 1);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        ModLoader.load("com.ixvitor.kitkatmod.KitKatMod", "com.ixvitor.kitkatmod.client.KitKatModClient");
    }

    static <E extends LivingEntity> E eat(E entity, Item food) {
        entity.setItemInHand(MAIN_HAND, new ItemStack(food));
        entity.m_6672_(MAIN_HAND);
        entity.completeUsingItem();
        return entity;
    }

    static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::m_41720_).toList();
    }

    static void assertFed(Player player, int food, float saturation, MobEffectInstance... effects) {
        assertEquals(food, player.m_36324_().getFoodLevel());
        assertEquals(food * saturation * 2, player.m_36324_().getSaturationLevel(), 1e-5);
        for (MobEffectInstance effect : effects) {
            assertEquals(effect, player.getEffect(effect.effect()));
        }
    }

    @Test
    void loadingRegistersTheItemsTabAndGooch() {
        assertEquals("[kitkatmod:wrapped_kitkat, kitkatmod:unwrapped_kitkat, kitkatmod:kitkat_bar, kitkatmod:moldy_kitkat, "
                + "kitkatmod:kinfinite_kat, kitkatmod:kitkat_wrapper][kitkatmod:kitkat_tab][kitkatmod:gooch]",
                "" + ForgeRegistries.ITEMS.keySet() + Registries.f_279569_.keySet() + ForgeRegistries.ENTITY_TYPES.keySet());
    }

    @Test
    void tabListsTheModsItems() {
        assertEquals("itemGroup.kitkatmod.kitkat_tab", KITKAT_TAB.get().getDisplayName().key());
        assertSame(WRAPPED_KITKAT.get(), KITKAT_TAB.get().getIconItem().m_41720_());
        assertEquals(List.of(WRAPPED_KITKAT.get(), UNWRAPPED_KITKAT.get(), KITKAT_BAR.get(), MOLDY_KITKAT.get(),
                KITKAT_WRAPPER.get(), KINFINITE_KAT.get()), items(KITKAT_TAB.get().getDisplayItems()));
    }

    @Test
    void eatingUnwrappedKitKatFeedsAndHandsBackTheWrapper() {
        Player player = eat(new Player(SERVER), UNWRAPPED_KITKAT.get());
        assertFed(player, 8, 0.8F, SPEED, RESISTANCE);
        assertEquals(0, player.m_21120_(MAIN_HAND).getCount());
        assertEquals(List.of(KITKAT_WRAPPER.get()), items(player.getInventory()));
    }

    @Test
    void onlyAPlayerEatingUnwrappedKitKatGetsAWrapper() {
        Player player = eat(new Player(SERVER), KITKAT_BAR.get());
        assertFed(player, 2, 0.2F, new MobEffectInstance(MobEffects.f_19596_, 15, 0));
        assertEquals(List.of(), player.getInventory());
        assertEquals(SPEED, eat(GOOCH.get().m_20615_(SERVER), UNWRAPPED_KITKAT.get()).getEffect(MobEffects.f_19596_));
    }

    @Test
    void craftingOnlyKitKatBarHandsBackAWrapper() {
        Player player = new Player(SERVER);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(KITKAT_BAR.get())));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(MOLDY_KITKAT.get())));
        assertEquals(List.of(KITKAT_WRAPPER.get()), items(player.getInventory()));
    }

    @Test
    void onlyTheDungeonTableGainsTheKitKatPool() {
        LootPool existing = LootPool.m_79043_().m_79082_();
        LootTable dungeon = new LootTable();
        LootTable mineshaft = new LootTable();
        dungeon.addPool(existing);
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("chests/simple_dungeon"), dungeon));
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("chests/abandoned_mineshaft"), mineshaft));
        assertEquals(List.of(existing, new LootPool(List.of(
                new LootItem(WRAPPED_KITKAT.get(), 5, List.of(new SetItemCountFunction(new UniformGenerator(1, 3)))),
                new LootItem(MOLDY_KITKAT.get(), 7, List.of(new SetItemCountFunction(new UniformGenerator(1, 5))))))),
                dungeon.getPools());
        assertEquals(List.of(), mineshaft.getPools());
    }
}
