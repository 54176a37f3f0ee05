// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public static EntityType<Player> TYPE = new EntityType<>(null, MobCategory.MISC);
    static {
        // Minecraft's player also has movement speed and other attributes, but this sets just two.
        TYPE.attributes = new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.ATTACK_DAMAGE, 1.0).build();
    }

    public boolean creative, spectator;

    public Player(Level level) { super(TYPE, level); }

    public boolean isCreative() { return creative; }

    public boolean isSpectator() { return spectator; }
}
