// Stand-in for Minecraft's FoodProperties; effect chances and eating time are not modelled.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private int nutrition;
    private float saturationModifier;
    private final List<Supplier<MobEffectInstance>> effects = new ArrayList<>();

    public int getNutrition() { return nutrition; }
    public float getSaturationModifier() { return saturationModifier; }
    public List<Supplier<MobEffectInstance>> getEffects() { return effects; }

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) { food.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { food.saturationModifier = saturationModifier; return this; }
        /**
         * This and the next method set nothing here; each sets a flag in Minecraft's builder.
         */
        public Builder m_38765_() { return this; }
        public Builder m_38766_() { return this; }
        public FoodProperties m_38767_() { return food; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { food.effects.add(effect); return this; }
    }
}
