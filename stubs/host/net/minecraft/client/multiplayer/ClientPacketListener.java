// Stand-in for Minecraft's ClientPacketListener, not the real class: only what this project calls.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
