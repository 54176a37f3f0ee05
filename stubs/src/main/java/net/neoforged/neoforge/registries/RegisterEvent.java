// Stand-in of NeoForge.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

/**
 * One map serves all registries, unlike NeoForge's per-registry events.
 */
public class RegisterEvent extends Event {
    public Map<Identifier, Object> registered = new LinkedHashMap<>();
}
