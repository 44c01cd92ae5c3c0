/*
 * Tests the mod's items, creative tab, event handlers, loot additions and Gooch entity by calling
 * their methods and posting Forge events directly. The @BeforeAll step runs ModLoader.load once on
 * the mod's main and client classes, and every test relies on what that is expected to set up:
 * registry entries, the KInfinite Kat charge property and the bus listeners. The eat helper drives
 * an item through use and completeUsingItem, which posts the finish event, and assertFed then
 * checks food, saturation and effects. SERVER and CLIENT are static levels shared by all tests, so
 * the game time that tick writes stays on them for later tests.
 */
package com.ixvitor.kitkatmod;

import static com.ixvitor.kitkatmod.entity.ModEntities.GOOCH;
import static com.ixvitor.kitkatmod.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.ixvitor.kitkatmod.entity.GoochEntity;
import java.util.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class KitKatModTest {
    /**
     * ServerLevel passes false for client-side and CLIENT passes true, so the same item call can
     * be checked on each side.
     */
    static final ServerLevel SERVER = new ServerLevel();
    static final Level CLIENT = new Level(true);
    /**
     * MobEffectInstance is a record, so a match needs the same effect, duration and amplifier: 60
     * ticks at amplifier 0 here, 80 ticks at 1 below.
     */
    static final MobEffectInstance SPEED = new MobEffectInstance(MobEffects.f_19596_, 60, 0);
    static final MobEffectInstance RESISTANCE = new MobEffectInstance(MobEffects.f_19606_, 80, 1);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        ModLoader.load("com.ixvitor.kitkatmod.KitKatMod", "com.ixvitor.kitkatmod.client.KitKatModClient");
    }

    /**
     * Returns a one-item KInfinite Kat with its int "charge" key set; m_41784_ first creates the
     * tag when the stack has none.
     */
    static ItemStack kat(int charge) {
        ItemStack stack = new ItemStack(KINFINITE_KAT.get());
        stack.m_41784_().m_128405_("charge", charge);
        return stack;
    }

    /**
     * The item's m_7203_ must mark the main hand as in use, because completeUsingItem reads that
     * hand, finishes the item, posts LivingEntityUseItemEvent.Finish with a copy taken before
     * eating and puts the result back in the hand.
     */
    static Player eat(Item food) {
        Player player = new Player(SERVER);
        player.setItemInHand(MAIN_HAND, new ItemStack(food));
        food.m_7203_(SERVER, player, MAIN_HAND);
        player.completeUsingItem();
        return player;
    }

    /**
     * Reduces stacks to their items, so list comparisons ignore counts and tags.
     */
    static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::m_41720_).toList();
    }

    /**
     * Saturation is expected as food × modifier × 2, matching FoodData's running sum: 8 at 0.8
     * gives 12.8, and the 1e-5 delta absorbs float rounding. Only the listed effects are compared;
     * any other effect the entity holds is not checked.
     */
    static void assertFed(Player player, int food, float saturation, MobEffectInstance... effects) {
        assertEquals(food, player.m_36324_().getFoodLevel());
        assertEquals(food * saturation * 2, player.m_36324_().getSaturationLevel(), 1e-5);
        for (MobEffectInstance effect : effects) {
            assertEquals(effect, player.getEffect(effect.effect()));
        }
    }

    @Test
    void loadingRegistersTheItemsTabAndGooch() {
        // Three key listings are joined into one string, so each registry must hold exactly these
        // keys in exactly this order.
        assertEquals("[kitkatmod:wrapped_kitkat, kitkatmod:unwrapped_kitkat, kitkatmod:kitkat_bar, kitkatmod:moldy_kitkat, "
                + "kitkatmod:kinfinite_kat, kitkatmod:kitkat_wrapper][kitkatmod:kitkat_tab][kitkatmod:gooch]",
                "" + ForgeRegistries.ITEMS.keySet() + Registries.f_279569_.keySet() + ForgeRegistries.ENTITY_TYPES.keySet());
    }

    @Test
    void tabListsTheModsItems() {
        assertEquals("itemGroup.kitkatmod.kitkat_tab", KITKAT_TAB.get().getDisplayName().key());
        assertSame(WRAPPED_KITKAT.get(), KITKAT_TAB.get().getIconItem().m_41720_());
        // The tab lists the wrapper before KInfinite Kat, the reverse of their order in the
        // registry listing above.
        assertEquals(List.of(WRAPPED_KITKAT.get(), UNWRAPPED_KITKAT.get(), KITKAT_BAR.get(), MOLDY_KITKAT.get(),
                KITKAT_WRAPPER.get(), KINFINITE_KAT.get()), items(KITKAT_TAB.get().getDisplayItems()));
    }

    @Test
    void eatingUnwrappedKitKatFeedsAndHandsBackTheWrapper() {
        Player player = eat(UNWRAPPED_KITKAT.get());
        assertFed(player, 8, 0.8F, SPEED, RESISTANCE);
        // Eating shrinks the one-item hand stack from 1 to 0, and the Finish listener is expected
        // to add exactly one wrapper.
        assertEquals(0, player.m_21120_(MAIN_HAND).getCount());
        assertEquals(List.of(KITKAT_WRAPPER.get()), items(player.getInventory()));
    }

    @Test
    void onlyAPlayerEatingUnwrappedKitKatGetsAWrapper() {
        Player player = eat(KITKAT_BAR.get());
        // 2 food at 0.2 gives 0.8 saturation, plus a 15-tick instance of SPEED's effect at
        // amplifier 0.
        assertFed(player, 2, 0.2F, new MobEffectInstance(MobEffects.f_19596_, 15, 0));
        assertEquals(List.of(), player.getInventory());
        // No assertion follows: the test passes as long as the Finish listener handles a
        // non-player entity without throwing.
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(GOOCH.get().m_20615_(SERVER), new ItemStack(UNWRAPPED_KITKAT.get())));
    }

    @Test
    void craftingOnlyKitKatBarHandsBackAWrapper() {
        Player player = new Player(SERVER);
        // Only this craft should add a wrapper; the MOLDY_KITKAT craft below must leave the
        // inventory as it is.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(KITKAT_BAR.get())));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(MOLDY_KITKAT.get())));
        assertEquals(List.of(KITKAT_WRAPPER.get()), items(player.getInventory()));
    }

    @Test
    void onlyTheDungeonTableGainsTheKitKatPool() {
        // An empty pool placed in the table first, so the assertion shows the handler appends a
        // pool rather than replacing the table's pools.
        LootPool existing = LootPool.m_79043_().m_79082_();
        LootTable dungeon = new LootTable();
        LootTable mineshaft = new LootTable();
        dungeon.addPool(existing);
        // The one-argument ResourceLocation uses the minecraft namespace, so these are
        // minecraft:chests/simple_dungeon and minecraft:chests/abandoned_mineshaft.
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("chests/simple_dungeon"), dungeon));
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("chests/abandoned_mineshaft"), mineshaft));
        // Pools, entries and count functions are records, so equality checks each item, weight and
        // count range. Weights 5 and 7 mean each pick takes the wrapped bar 5 times in 12 and the
        // moldy one 7 times in 12.
        assertEquals(List.of(existing, new LootPool(List.of(
                new LootItem(WRAPPED_KITKAT.get(), 5, List.of(new SetItemCountFunction(new UniformGenerator(1, 3)))),
                new LootItem(MOLDY_KITKAT.get(), 7, List.of(new SetItemCountFunction(new UniformGenerator(1, 5))))))),
                dungeon.getPools());
        assertEquals(List.of(), mineshaft.getPools());
    }

    /**
     * Sets the level clock, runs the item's m_6883_ once with no holder, slot 0 and not selected,
     * then reads the charge, which is 0 when the key is missing.
     */
    int tick(ItemStack stack, Level level, long gameTime) {
        level.setGameTime(gameTime);
        KINFINITE_KAT.get().m_6883_(stack, level, null, 0, false);
        return stack.m_41784_().m_128451_("charge");
    }

    @Test
    void kInfiniteKatRechargesOnServerEvery200TicksUpTo4() {
        ItemStack stack = new ItemStack(KINFINITE_KAT.get());
        // A fresh stack reaches 1 at time 200 and gains nothing at 201; at 400 a stack at 4 stays
        // 4, and on CLIENT a stack at 1 stays 1.
        assertEquals(1, tick(stack, SERVER, 200));
        assertEquals(1, tick(stack, SERVER, 201));
        assertEquals(4, tick(kat(4), SERVER, 400));
        assertEquals(1, tick(kat(1), CLIENT, 400));
    }

    @Test
    void kInfiniteKatIsUsedOnlyWithACharge() {
        // Charge 0 must give FAIL and leave the hand idle; charge 1 must give CONSUME and start
        // using the item.
        for (int charge = 0; charge < 2; charge++) {
            Player player = new Player(SERVER);
            player.setItemInHand(MAIN_HAND, kat(charge));
            assertEquals(charge > 0 ? InteractionResult.CONSUME : InteractionResult.FAIL,
                    KINFINITE_KAT.get().m_7203_(SERVER, player, MAIN_HAND).getResult());
            assertEquals(charge > 0, player.isUsingItem());
        }
    }

    @Test
    void eatingKInfiniteKatSpendsAChargeOnlyOnServer() {
        ItemStack stack = kat(2);
        Player player = new Player(SERVER);
        Player client = new Player(CLIENT);
        Player none = new Player(SERVER);
        assertSame(stack, KINFINITE_KAT.get().m_5922_(stack, SERVER, player));
        KINFINITE_KAT.get().m_5922_(stack, CLIENT, client);
        KINFINITE_KAT.get().m_5922_(kat(0), SERVER, none);
        // kat(2) ends at 1: the SERVER call spent one charge, the CLIENT call on the same stack
        // spent none, and the zero-charge stack gave its eater no food at all.
        assertEquals(1, stack.m_41783_().m_128451_("charge"));
        assertFed(player, 8, 0.8F, SPEED, RESISTANCE);
        assertFed(client, 8, 0.8F, SPEED);
        assertFed(none, 0, 0);
    }

    @Test
    void kInfiniteKatBarShowsItsCharge() {
        Item item = KINFINITE_KAT.get();
        // The expected widths equal 13 × charge / 4 rounded half up: charge 2 gives 6.5, expected
        // 7, and charge 3 gives 9.75, expected 10.
        assertEquals(List.of(0, 3, 7, 10, 13), List.of(0, 1, 2, 3, 4).stream().map(c -> item.m_142158_(kat(c))).toList());
        assertTrue(item.m_142522_(kat(0)));
        assertEquals(0xAA00AA, item.m_142159_(kat(0)));
        assertEquals(1, item.getMaxStackSize());
    }

    @Test
    void clientChargePropertyReadsTheStack() {
        var charge = ItemProperties.getProperty(KINFINITE_KAT.get(), new ResourceLocation("charge"));
        // The property returns the charge as a float, and 0 for a stack that has no tag.
        assertEquals(3.0F, charge.call(kat(3), null, null, 0));
        assertEquals(0.0F, charge.call(new ItemStack(KINFINITE_KAT.get()), null, null, 0));
    }

    @Test
    void goochIsMadeWithItsAttributesAndGoals() {
        GoochEntity gooch = assertInstanceOf(GoochEntity.class, GOOCH.get().m_20615_(SERVER));
        assertEquals(10.0, gooch.getAttributeValue(Attributes.f_22276_));
        assertEquals(0.2, gooch.getAttributeValue(Attributes.f_22279_));
        // GoalSelector keeps a LinkedHashMap, so both lists follow the order in which goals were
        // added, pairing each goal class with priorities 1 through 7.
        Map<Goal, Integer> goals = gooch.f_21345_.getAvailableGoals();
        assertEquals(List.of(FloatGoal.class, PanicGoal.class, BreedGoal.class, FollowParentGoal.class, WaterAvoidingRandomStrollGoal.class,
                LookAtPlayerGoal.class, RandomLookAroundGoal.class), goals.keySet().stream().map(Object::getClass).toList());
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), List.copyOf(goals.values()));
    }

    @Test
    void goochEatsOnlyMoldyKitKatAndBreedsAGooch() {
        GoochEntity gooch = GOOCH.get().m_20615_(SERVER);
        assertTrue(gooch.m_6898_(new ItemStack(MOLDY_KITKAT.get())));
        assertFalse(gooch.m_6898_(new ItemStack(WRAPPED_KITKAT.get())));
        // The mate is null, so the offspring's type must not depend on a partner.
        assertSame(GOOCH.get(), gooch.m_142606_(SERVER, null).getType());
    }
}
