// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    public List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(g -> g.priority));
    }

    public void tick() {
        for (WrappedGoal g : goals) if (g.running && !g.goal.canContinueToUse()) stop(g);
        for (WrappedGoal g : goals) {
            // A running goal that shares a flag and has an equal or lower priority number blocks
            // the start, and isInterruptable is never checked, unlike Minecraft.
            if (g.running || goals.stream().anyMatch(o -> o.priority <= g.priority && clashes(o, g)) || !g.goal.canUse()) continue;
            goals.stream().filter(o -> clashes(o, g)).forEach(this::stop);
            g.running = true;
            g.goal.start();
        }
        for (WrappedGoal g : goals) if (g.running) g.goal.tick();
    }

    public boolean clashes(WrappedGoal running, WrappedGoal g) {
        return running.running && !Collections.disjoint(running.goal.flags, g.goal.flags);
    }

    public void stop(WrappedGoal g) {
        g.running = false;
        g.goal.stop();
    }

    public static class WrappedGoal {
        public int priority;
        public Goal goal;
        public boolean running;

        public WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
