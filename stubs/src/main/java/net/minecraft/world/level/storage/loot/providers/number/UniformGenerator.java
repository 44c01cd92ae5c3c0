// Stand-in for Minecraft's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

public record UniformGenerator(float min, float max) {
    /**
     * Stores bounds only; nothing samples them.
     */
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }
}
