// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;

public class LivingEntity extends Entity {
    public AttributeSupplier attributes;
    public float health;
    public int hurtTime, lastHurtByMobTimestamp;
    public LivingEntity lastHurtByMob;
    public Map<DeferredHolder<MobEffect, MobEffect>, MobEffectInstance> effects = new HashMap<>();
    public Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(type.attributes, "no attributes registered for this type");
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public double getAttributeValue(Attributes attribute) { return attributes.getValue(attribute); }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public MobEffectInstance getEffect(DeferredHolder<MobEffect, MobEffect> effect) { return effects.get(effect); }

    public void addEffect(MobEffectInstance instance) { effects.put(instance.effect, instance); }

    /**
     * Every hit takes off the full amount here; Minecraft also applies armour and a short
     * invulnerability window after each hit.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive()) return false;
        health -= amount;
        hurtTime = 10;
        if (source.entity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        if (health <= 0) {
            dropCustomDeathLoot(level, source, true);
            // Removed at once, whereas Minecraft keeps a dead entity through its death animation
            // first.
            discard();
        }
        return true;
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}

    @Override
    public void tick() {
        super.tick();
        if (hurtTime > 0) hurtTime--;
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
