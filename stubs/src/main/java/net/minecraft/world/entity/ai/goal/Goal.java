// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class Goal {
    public EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /**
     * Returns false here, while in Minecraft this method is abstract.
     */
    public boolean canUse() { return false; }

    public boolean canContinueToUse() { return canUse(); }

    public void start() {}

    public void stop() {}

    public void tick() {}

    public void setFlags(EnumSet<Flag> flags) { this.flags = flags; }

    public enum Flag { MOVE, LOOK, TARGET }
}
