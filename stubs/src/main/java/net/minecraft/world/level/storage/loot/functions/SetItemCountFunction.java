// Stand-in for Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public record SetItemCountFunction(UniformGenerator value) {
    /**
     * Gives the function, not Minecraft's builder.
     */
    public static SetItemCountFunction m_165412_(UniformGenerator value) { return new SetItemCountFunction(value); }
}
