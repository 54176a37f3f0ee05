// Stand-in of Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

/**
 * This is a record over a map, while Minecraft's ValueInput is an interface.
 */
public record ValueInput(Map<String, Object> saved) {

    public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable(saved.get(key)).map(codec.decode()); }
}
