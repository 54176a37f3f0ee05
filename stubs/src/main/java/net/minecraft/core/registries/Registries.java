// Stand-in of Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public class Registries {
    /**
     * A plain identifier, not Minecraft's registry key.
     */
    public static Identifier MOB_EFFECT = Identifier.fromNamespaceAndPath("minecraft", "mob_effect");
}
