// Stand-in of NeoForge's mod loader.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public IEventBus modBus = BusBuilder.builder().build();
    public Map<Identifier, Object> registered;
    public Map<EntityType<?>, HumanoidMobRenderer<?, ?, ?>> renderers = new LinkedHashMap<>();
    public Map<Identifier, Boolean> textures = new LinkedHashMap<>();

    public static ModLoader load(Dist side, Class<?>... mods) {
        ModLoader loader = new ModLoader();
        try {
            for (Class<?> mod : mods) {
                if (!Arrays.asList(mod.getAnnotation(Mod.class).dist()).contains(side)) continue;
                Constructor<?> constructor = mod.getConstructors()[0];
                // Each ModContainer argument is a new empty object, where NeoForge passes the
                // mod's own container, and any other parameter type also gets one, where NeoForge
                // rejects the constructor.
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                        .map(type -> type == IEventBus.class ? loader.modBus : type == Dist.class ? side : new ModContainer())
                        .toArray());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct a mod", e);
        }
        loader.registered = loader.modBus.post(new RegisterEvent()).registered;
        loader.modBus.post(new EntityAttributeCreationEvent());
        loader.modBus.post(new RegisterSpawnPlacementsEvent());
        if (side != Dist.CLIENT) return loader;
        var context = new EntityRendererProvider.Context(loader.modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        loader.modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, provider) -> {
            HumanoidMobRenderer<?, ?, ?> renderer = provider.create(context);
            loader.renderers.put(type, renderer);
            Identifier texture = textureOf(renderer);
            loader.textures.put(texture, ModLoader.class.getClassLoader()
                    .getResource("assets/" + texture.namespace() + "/" + texture.getPath()) != null);
        });
        return loader;
    }

    public static <S extends HumanoidRenderState> Identifier textureOf(HumanoidMobRenderer<?, S, ?> renderer) {
        return renderer.getTextureLocation(renderer.createRenderState());
    }
}
