/*
 * Runs only on the physical client, on the mod bus. During client setup it attaches a "charge"
 * item property to KINFINITE_KAT so that its models can vary with the charge stored on the stack.
 */
package com.ixvitor.kitkatmod.client;

import com.ixvitor.kitkatmod.KitKatMod;
import com.ixvitor.kitkatmod.item.ModItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = KitKatMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KitKatModClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Register item properties
        ItemProperties.register(ModItems.KINFINITE_KAT.get(),
                new ResourceLocation("charge"),
                (stack, world, entity, seed) -> {
                    // Falls back to 0 when the stack has no tag or the tag has no charge key.
                    // Otherwise it returns the stored integer, which KInfiniteKatItem keeps
                    // between 0 and 4.
                    if (stack.m_41782_() && stack.m_41783_().m_128441_("charge")) {
                        return stack.m_41783_().m_128451_("charge");
                    }
                    return 0.0F;
                });
    }
}
