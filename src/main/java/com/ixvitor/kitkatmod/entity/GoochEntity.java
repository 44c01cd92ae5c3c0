/*
 * Defines a breedable animal mob with a prioritized list of AI goals and base attributes for
 * registration. It accepts only MOLDY_KITKAT as breeding food and spawns a new GOOCH from the
 * registered type as offspring.
 */
package com.ixvitor.kitkatmod.entity;

import com.ixvitor.kitkatmod.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GoochEntity extends Animal {

    public GoochEntity(EntityType<? extends GoochEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void m_8099_() {
        // When goals conflict the lower number wins. Staying afloat outranks panic, panic outranks
        // breeding, following a parent and wandering, and random looking comes last.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Goal speeds are multipliers of the mob's own movement speed, so panicking moves at 1.25
        // times the base and following a parent at 1.1 times.
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /**
     * Starts from the shared Mob defaults and overrides two attributes with 10.0 and 0.2.
     * KitKatMod finishes this builder and registers the result for GOOCH.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 10.0D)
            .m_22268_(Attributes.f_22279_, 0.2D);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Items are compared by identity, so only MOLDY_KITKAT returns true, whatever the stack's
        // count or tag.
        return stack.m_41720_() == ModItems.MOLDY_KITKAT.get();
    }

    public GoochEntity getBreedOffspring(ServerLevel world, AgeableMob mate) {
        // The offspring comes from the registered GOOCH type in the given level; the mate argument
        // is not consulted.
        return ModEntities.GOOCH.get().m_20615_(world);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return getBreedOffspring(level, mob);
    }
}
