// Stand-in of Minecraft: accepted and idle, with no water or terrain.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {

    public RandomLookAroundGoal(Mob mob) {}
}
