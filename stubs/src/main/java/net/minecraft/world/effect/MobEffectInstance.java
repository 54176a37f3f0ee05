// Stand-in of Minecraft.
package net.minecraft.world.effect;

import net.neoforged.neoforge.registries.DeferredHolder;

public class MobEffectInstance {
    /**
     * These fields are public and writable here, while Minecraft keeps them private.
     */
    public DeferredHolder<MobEffect, MobEffect> effect;
    public int duration, amplifier;

    public MobEffectInstance(DeferredHolder<MobEffect, MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getAmplifier() { return amplifier; }
}
