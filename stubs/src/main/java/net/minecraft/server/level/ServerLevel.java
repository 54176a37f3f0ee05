// Stand-in of Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public long seed, dayTime;
    public boolean peaceful;
    public Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public ServerLevel(long seed) { this.seed = seed; }

    public long getSeed() { return seed; }

    public long getOverworldClockTime() { return dayTime; }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    @Override
    public ServerLevel getLevel() { return this; }

    /**
     * Only advances the clock and ticks entities, with none of Minecraft's chunk, weather or
     * spawning work.
     */
    public void tick() {
        dayTime++;
        for (Entity entity : new ArrayList<>(entities)) if (!entity.isRemoved()) entity.tick();
        entities.removeIf(Entity::isRemoved);
    }
}
