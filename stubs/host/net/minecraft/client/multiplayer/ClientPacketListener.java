// Stand-in, not Minecraft's real class.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
