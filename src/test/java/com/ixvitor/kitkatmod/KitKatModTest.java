package com.ixvitor.kitkatmod;

import static com.ixvitor.kitkatmod.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class KitKatModTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        ModLoader.load("com.ixvitor.kitkatmod.KitKatMod", "com.ixvitor.kitkatmod.client.KitKatModClient");
    }

    static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::m_41720_).toList();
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
}
