// Stand-in of Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ChestBlockEntity extends BlockEntity {
    public List<ItemStack> items = new ArrayList<>(Collections.nCopies(27, ItemStack.EMPTY));
    public boolean locked;

    public boolean isLocked() { return locked; }

    public int getContainerSize() { return items.size(); }

    public ItemStack getItem(int slot) { return items.get(slot); }

    /**
     * Minecraft also unpacks the loot table and limits the stack size here.
     */
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
