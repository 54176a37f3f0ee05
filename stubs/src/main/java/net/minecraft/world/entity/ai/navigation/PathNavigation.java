// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    public Mob mob;
    public double x, y, z, speed;
    public boolean done = true;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        done = false;
        return true;
    }

    public boolean isDone() { return done; }

    public void stop() { done = true; }

    /**
     * Steps straight at the goal with no path or collision, while Minecraft steers along a found
     * path.
     */
    public void tick() {
        if (done) return;
        double step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speed;
        double dx = x - mob.getX(), dy = y - mob.getY(), dz = z - mob.getZ();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        done = dist <= step;
        double part = done ? 1.0 : step / dist;
        mob.teleportTo(mob.getX() + dx * part, mob.getY() + dy * part, mob.getZ() + dz * part);
    }
}
