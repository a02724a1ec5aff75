// Stand-in, not Minecraft's real class.
package net.minecraft.client.server;

import net.minecraft.server.level.ServerLevel;

public class IntegratedServer {
    private final ServerLevel overworld = new ServerLevel();

    public ServerLevel overworld() { return overworld; }
}
