// Stand-in for Minecraft's Goal; no AI runs here.
package net.minecraft.world.entity.ai.goal;

public class Goal {
}
