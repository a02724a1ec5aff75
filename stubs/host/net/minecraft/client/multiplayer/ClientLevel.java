// Stand-in, not Minecraft's real class.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.TickRateManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();
    private final TickRateManager tickRateManager = new TickRateManager();

    public ClientLevel(ResourceKey<Level> dimension) { super(dimension); }

    public void addEntity(Entity entity) { entities.add(entity); }
    /**
     * removeEntity takes the entity here, while Minecraft's takes an id and a removal reason.
     */
    public void removeEntity(Entity entity) { entities.remove(entity); }
    public Iterable<Entity> entitiesForRendering() { return entities; }
    public TickRateManager tickRateManager() { return tickRateManager; }
}
