// Stand-in of Minecraft.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static ItemStack EMPTY = new ItemStack("minecraft:air", 0);

    public boolean isEmpty() { return count <= 0; }

    public ItemStack copy() { return new ItemStack(item, count); }
}
