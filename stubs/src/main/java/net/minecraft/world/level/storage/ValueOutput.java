// Stand-in of Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a plain map, while Minecraft's ValueOutput is an interface.
 */
public class ValueOutput {
    public Map<String, Object> saved = new HashMap<>();

    public <T> void store(String key, Codec<T> codec, T value) { saved.put(key, codec.encode().apply(value)); }
}
