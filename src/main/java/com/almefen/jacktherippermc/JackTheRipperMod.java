/*
 * Registers the mod's content with NeoForge: one harmful mob effect, the Jack entity type and
 * three anime girl entity types, all through deferred registers. The constructor binds those
 * registers to the mod event bus. Every anime girl type goes through registerAnimeGirl, which
 * records its holder in ANIME_GIRLS. The spawn placement, attribute and client renderer handlers
 * then loop over that list instead of naming each variant. Static fields initialise top to bottom,
 * so ENTITIES and ANIME_GIRLS must stay declared above the holder fields that use them.
 */
package com.almefen.jacktherippermc;

import com.almefen.jacktherippermc.entity.AnimeGirlEntity;
import com.almefen.jacktherippermc.entity.JackTheRipperEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

@Mod(JackTheRipperMod.MODID)
public class JackTheRipperMod {

    public static final String MODID = "jacktheripper";

    // Entity registration — returns DeferredHolder<EntityType<?>, EntityType<T>>
    public static net.neoforged.neoforge.registries.DeferredRegister.Entities ENTITIES =
            net.neoforged.neoforge.registries.DeferredRegister.createEntities(MODID);
    public static net.neoforged.neoforge.registries.DeferredRegister<MobEffect> EFFECTS =
            net.neoforged.neoforge.registries.DeferredRegister.create(
                    net.minecraft.core.registries.Registries.MOB_EFFECT, MODID);

    /**
     * A harmful-category effect whose colour is given as 0xRRGGBB; its holder resolves only once
     * EFFECTS is bound to the bus.
     */
    public static DeferredHolder<MobEffect, MobEffect> BLEED_MARK =
            EFFECTS.register("bleed_mark", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8B0000) {});

    /**
     * MONSTER category counts Jack against the hostile spawn cap; the 0.6 by 1.8 hitbox matches a
     * player's.
     */
    public static DeferredHolder<EntityType<?>, EntityType<JackTheRipperEntity>> JACK_THE_RIPPER =
            ENTITIES.registerEntityType("jack_the_ripper",
                    JackTheRipperEntity::new,
                    MobCategory.MONSTER,
                    b -> b.sized(0.6F, 1.8F)
            );

    /**
     * All registered anime girl entity types.
     */
    public static List<DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>>> ANIME_GIRLS = new ArrayList<>();

    /**
     * Each variant shares the entity class, CREATURE category and hitbox; only the registry name
     * differs. Adding the holder to ANIME_GIRLS is what later gives the variant spawn placement,
     * attributes, a model layer and a renderer.
     */
    public static DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> registerAnimeGirl(String name) {
        DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> holder =
                ENTITIES.registerEntityType(name,
                        AnimeGirlEntity::new,
                        MobCategory.CREATURE,
                        b -> b.sized(0.6F, 1.8F)
                );
        ANIME_GIRLS.add(holder);
        return holder;
    }

    /**
     * Declared after ANIME_GIRLS so the list already exists when registerAnimeGirl adds to it.
     */
    public static DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> ANIME_GIRL_0 = registerAnimeGirl("anime_girl_0");
    public static DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> ANIME_GIRL_1 = registerAnimeGirl("anime_girl_1");
    public static DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> ANIME_GIRL_2 = registerAnimeGirl("anime_girl_2");
    /**
     * Both registers must be bound to the mod bus, or their holders never resolve and every get()
     * on them fails.
     */
    public JackTheRipperMod(IEventBus modEventBus, net.neoforged.fml.ModContainer modContainer) {
        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);

        ENTITIES.register(modEventBus);
        EFFECTS.register(modEventBus);
    }

    /**
     * REPLACE overrides any placement already set for these types; ON_GROUND with the heightmap
     * puts natural spawns on solid ground, and the checkSpawnRules predicates then filter each
     * attempt.
     */
    private void registerSpawnPlacements(net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent event) {
        event.register(
                JACK_THE_RIPPER.get(),
                net.minecraft.world.entity.SpawnPlacementTypes.ON_GROUND,
                net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                JackTheRipperEntity::checkSpawnRules,
                net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        for (DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> girl : ANIME_GIRLS) {
            event.register(
                    girl.get(),
                    net.minecraft.world.entity.SpawnPlacementTypes.ON_GROUND,
                    net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    AnimeGirlEntity::checkSpawnRules,
                    net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent.Operation.REPLACE
            );
        }
    }

    /**
     * A living entity type with no attribute supplier cannot be created, so every type from
     * ANIME_GIRLS is given one here alongside Jack.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(
                JACK_THE_RIPPER.get(),
                JackTheRipperEntity.createAttributes().build()
        );
        for (DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> girl : ANIME_GIRLS) {
            event.put(girl.get(), AnimeGirlEntity.createAttributes().build());
        }
    }
}
