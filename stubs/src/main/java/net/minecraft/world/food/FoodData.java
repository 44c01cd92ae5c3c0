// Stand-in for Minecraft's FoodData: adds up what is eaten, without the game's caps.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel;
    private float saturationLevel;

    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return saturationLevel; }

    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel += nutrition;
        saturationLevel += nutrition * saturationModifier * 2.0F;
    }
}
