// Stand-in of Minecraft.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {

    // The stand-in saves nothing, so there is nothing to mark.
    public void setChanged() {}
}
