/*
 * Holds this mod's deferred entity register and its single GOOCH entry. The entry exists only
 * after register attaches the register to the mod event bus, which KitKatMod does in its
 * constructor.
 */
package com.ixvitor.kitkatmod.entity;

import com.ixvitor.kitkatmod.KitKatMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, KitKatMod.MODID);

    /**
     * The supplier builds the type lazily, as a CREATURE category mob with 0.6 and 0.8 passed as
     * its size, under the id gooch.
     */
    public static final RegistryObject<EntityType<GoochEntity>> GOOCH = ENTITIES.register("gooch",
            () -> EntityType.Builder.m_20704_(GoochEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 0.8F)
                    .m_20712_("gooch"));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
