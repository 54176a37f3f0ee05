// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public EntityFactory<T> factory;
    public MobCategory category;
    public float width, height;
    public AttributeSupplier attributes;
    public SpawnPlacements.SpawnPredicate<T> spawnRule;

    public EntityType(EntityFactory<T> factory, MobCategory category) {
        this.factory = factory;
        this.category = category;
    }

    /**
     * Never null here; Minecraft returns null for a type not enabled in the level.
     */
    public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        public EntityType<T> type;

        public Builder(EntityFactory<T> factory, MobCategory category) { type = new EntityType<>(factory, category); }

        public Builder<T> sized(float width, float height) {
            type.width = width;
            type.height = height;
            return this;
        }
    }
}
