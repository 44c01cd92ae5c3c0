// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();

    public void m_25352_(int priority, Goal goal) { goals.put(goal, priority); }
    /**
     * Minecraft returns a set instead.
     */
    public Map<Goal, Integer> getAvailableGoals() { return goals; }
}
