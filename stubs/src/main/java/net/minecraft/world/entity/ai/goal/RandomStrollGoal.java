// Stand-in of Minecraft: accepted and idle, with no water or terrain.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {

    public RandomStrollGoal(PathfinderMob mob, double speed) {}
}
