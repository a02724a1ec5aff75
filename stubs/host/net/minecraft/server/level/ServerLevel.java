// Stand-in, not Minecraft's real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

// holds its own copies of the entities, which share the client entities' ids
public class ServerLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }

    public void addEntity(Entity entity) { entities.add(entity); }

    @Override
    public Iterable<Entity> entitiesForRendering() { return entities; }
}
