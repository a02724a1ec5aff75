// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.components;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;

// stand-in: the names of the boss bars shown
public class BossHealthOverlay extends ArrayList<Component> {
}
