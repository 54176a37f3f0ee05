// Stand-in of Minecraft.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;

public record ItemStack(String item, int count) {
    public static ItemStack EMPTY = new ItemStack("minecraft:air", 0);
    public static Codec<ItemStack> CODEC = new Codec<>(stack -> stack, saved -> (ItemStack) saved);

    /**
     * Ignores the item, while Minecraft also treats air as empty.
     */
    public boolean isEmpty() { return count <= 0; }

    public ItemStack copy() { return new ItemStack(item, count); }
}
