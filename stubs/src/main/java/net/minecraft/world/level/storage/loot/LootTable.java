// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * No frozen or duplicate checks, unlike Forge.
     */
    public void addPool(LootPool pool) { pools.add(pool); }
    public List<LootPool> getPools() { return pools; }
}
