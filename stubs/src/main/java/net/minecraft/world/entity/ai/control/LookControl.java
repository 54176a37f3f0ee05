// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public double wantedX, wantedY, wantedZ;

    /**
     * Aims at the feet height, while Minecraft aims at a living entity's eyes.
     */
    public void setLookAt(Entity entity) { setLookAt(entity.getX(), entity.getY(), entity.getZ()); }

    public void setLookAt(double x, double y, double z) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
    }
}
