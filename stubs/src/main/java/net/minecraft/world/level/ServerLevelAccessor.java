// Stand-in of Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/**
 * This has only getLevel, while Minecraft's interface extends LevelAccessor.
 */
public interface ServerLevelAccessor {
    ServerLevel getLevel();
}
