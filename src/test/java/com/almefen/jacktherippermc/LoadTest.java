/*
 * Checks what the two entry classes register when TestHost's shared loader loads them for the
 * client side. The common test looks up each entity type and the bleed mark effect by identifier
 * in the loader's registered map. It compares category, size, attribute values and the presence of
 * a spawn rule. The client test checks that every entity type has a renderer and that each
 * renderer's texture was found.
 */
package com.almefen.jacktherippermc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.almefen.jacktherippermc.entity.AnimeGirlEntity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class LoadTest extends TestHost {
    Object registered(String path) {
        return LOADER.registered.get(Identifier.fromNamespaceAndPath(JackTheRipperMod.MODID, path));
    }

    @Test
    void commonSideRegistersTypesEffectAttributesAndSpawnRules() {
        EntityType<?> jack = (EntityType<?>) registered("jack_the_ripper");
        // assertSame requires the holder to resolve to the very instance stored under the
        // identifier, not just an equal one.
        assertSame(JackTheRipperMod.JACK_THE_RIPPER.get(), jack);
        assertEquals(MobCategory.MONSTER, jack.category);
        assertEquals(0.6F, jack.width);
        assertEquals(1.8F, jack.height);
        assertEquals(40.0, jack.attributes.getValue(Attributes.MAX_HEALTH));
        assertEquals(0.25, jack.attributes.getValue(Attributes.MOVEMENT_SPEED));
        assertEquals(1.0, jack.attributes.getValue(Attributes.ATTACK_DAMAGE));
        assertNotNull(jack.spawnRule);

        assertEquals(3, JackTheRipperMod.ANIME_GIRLS.size());
        for (DeferredHolder<EntityType<?>, EntityType<AnimeGirlEntity>> girl : JackTheRipperMod.ANIME_GIRLS) {
            EntityType<?> type = (EntityType<?>) registered(girl.getId().getPath());
            assertSame(girl.get(), type);
            assertEquals(MobCategory.CREATURE, type.category);
            assertEquals(1.0, type.attributes.getValue(Attributes.ATTACK_DAMAGE));
            assertNotNull(type.spawnRule);
        }

        assertEquals(MobEffectCategory.HARMFUL, ((MobEffect) registered("bleed_mark")).category);
    }

    @Test
    void clientSideBuildsARendererWithAFoundTextureForEveryType() {
        assertTrue(LOADER.renderers.containsKey(JackTheRipperMod.JACK_THE_RIPPER.get()));
        JackTheRipperMod.ANIME_GIRLS.forEach(girl -> assertTrue(LOADER.renderers.containsKey(girl.get())));
        // Each texture maps to a Boolean that must be true; a texture absent from the map gives
        // null, and unboxing it throws.
        LOADER.renderers.values().forEach(renderer -> assertTrue(LOADER.textures.get(ModLoader.textureOf(renderer))));
        // Four texture entries in all, one for each of the four entity types.
        assertEquals(4, LOADER.textures.size());
    }
}
