// Stand-in for Forge's mod loader, on the client.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static void load(String... classNames) throws ReflectiveOperationException {
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.modEventBus = modBus;
        for (String className : classNames) {
            // Classes come from the arguments, not from the scan for annotated classes that Forge
            // does.
            Class<?> type = Class.forName(className);
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Forge posts RegisterEvent once per registry, but here a single event reaches every
        // listener.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(args);
        for (Map<?, ?> registry : List.of(ForgeRegistries.ITEMS, Registries.f_279569_, ForgeRegistries.ENTITY_TYPES)) {
            registry.keySet().forEach(System.out::println);
        }
    }
}
