// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.BiPredicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public Class<T> targetType;
    public BiPredicate<LivingEntity, ServerLevel> selector;
    public T found;

    /**
     * Ignores randomInterval, mustSee and mustReach, which Minecraft uses to throttle the search
     * and require sight or a reachable path.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
                                       boolean mustReach, BiPredicate<LivingEntity, ServerLevel> selector) {
        super(mob);
        this.targetType = targetType;
        this.selector = selector;
    }

    @Override
    public boolean canUse() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        ServerLevel level = (ServerLevel) mob.level();
        found = level.getEntitiesOfClass(targetType, new AABB(mob.blockPosition()).inflate(range),
                        e -> e != mob && e.isAlive() && mob.distanceToSqr(e) <= range * range && selector.test(e, level))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return found != null;
    }

    @Override
    public void start() { mob.setTarget(found); }
}
