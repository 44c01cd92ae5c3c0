// Stand-in for Minecraft's LootItem entry; it is its own builder.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;

public record LootItem(Item item, int weight, List<SetItemCountFunction> functions) {
    public static LootItem m_79579_(Item item) { return new LootItem(item, 1, List.of()); }
    /**
     * Returns a copy; Minecraft's builder changes itself instead.
     */
    public LootItem m_79707_(int weight) { return new LootItem(item, weight, functions); }

    public LootItem m_79078_(SetItemCountFunction function) {
        List<SetItemCountFunction> applied = new ArrayList<>(functions);
        applied.add(function);
        return new LootItem(item, weight, applied);
    }
}
