// Stand-in of Minecraft.
package net.minecraft.world.effect;

public class MobEffect {
    public MobEffectCategory category;

    /**
     * The colour is ignored.
     */
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
}
