// Stand-in of NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> {
    public Identifier id;
    /**
     * The value is assigned by hand here, while NeoForge binds it from its registry.
     */
    public T value;

    public DeferredHolder(Identifier id) { this.id = id; }

    public Identifier getId() { return id; }

    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
        return value;
    }
}
