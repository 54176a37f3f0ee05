// Stand-in of NeoForge.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public String namespace;
    public List<Consumer<RegisterEvent>> entries = new ArrayList<>();

    public DeferredRegister(String namespace) { this.namespace = namespace; }

    /**
     * The registry is ignored, so entries go into every RegisterEvent, while NeoForge fills only
     * the named registry.
     */
    public static <T> DeferredRegister<T> create(Identifier registry, String namespace) {
        return new DeferredRegister<>(namespace);
    }

    public static Entities createEntities(String namespace) { return new Entities(namespace); }

    /**
     * Duplicate names are accepted here, while NeoForge throws on them.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name));
        entries.add(event -> event.registered.put(holder.getId(), holder.value = supplier.get()));
        return holder;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach(entry -> entry.accept(event)));
    }

    public static class Entities extends DeferredRegister<EntityType<?>> {

        public Entities(String namespace) { super(namespace); }

        public <E extends Entity> DeferredHolder<EntityType<?>, EntityType<E>> registerEntityType(
                String name, EntityType.EntityFactory<E> factory, MobCategory category, UnaryOperator<EntityType.Builder<E>> builder) {
            return register(name, () -> builder.apply(new EntityType.Builder<>(factory, category)).type);
        }
    }
}
