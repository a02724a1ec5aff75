// Stand-in, not Minecraft's real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(), NETHER = new ResourceKey<>();
    private final ResourceKey<Level> dimension;

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() { return dimension; }

    public abstract Iterable<Entity> entitiesForRendering();

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        // This scans entitiesForRendering and leaves out multipart entity parts, unlike
        // Minecraft's section lookup.
        List<Entity> found = new ArrayList<>();
        for(Entity entity : entitiesForRendering())
            if(entity != except && box.intersects(entity.getBoundingBox()) && filter.test(entity))
                found.add(entity);
        return found;
    }

    public Entity getEntity(int id) {
        for(Entity entity : entitiesForRendering())
            if(entity.getId() == id)
                return entity;
        return null;
    }
}
