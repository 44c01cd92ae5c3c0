// Stand-in for Minecraft's LootPool; it is its own builder.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public record LootPool(List<LootItem> entries) {
    /**
     * No rolls or conditions here, unlike Minecraft's pools.
     */
    public static LootPool m_79043_() { return new LootPool(List.of()); }
    public LootPool m_79082_() { return this; }

    public LootPool m_79076_(LootItem entry) {
        List<LootItem> added = new ArrayList<>(entries);
        added.add(entry);
        return new LootPool(added);
    }
}
