// Stand-in, not Minecraft's real class.
package net.minecraft.client.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class IntegratedServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.computeIfAbsent(dimension, ServerLevel::new); }
    // the stand-in server has no thread of its own: a task runs at once
    public void execute(Runnable task) { task.run(); }
}
