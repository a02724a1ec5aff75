/*
 * Drives one run of the mod outside a real game. A local versions server is started and the mod is
 * booted into a game directory. Its modules, presets and key mappings are listed, then a player
 * with armour, weapons and effects joins a world. After some ticks and a short wait for a chat
 * message, the chat and the recorded draw calls of a rendered frame are printed. joinWorld relies
 * on the Minecraft instance that boot creates, so boot must run first; the tests also call boot
 * directly.
 */
package example;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import modupdates.VersionsServer;
import xaero.common.HudMod;
import xaero.pvp.BetterPVPNeoForge;

// The start: does the host's part of loading Better PVP (as NeoForge and Minecraft would) and prints one HUD frame.
public class BetterPVPExample {

    public static void main(String[] args) throws IOException, InterruptedException {
        // Started before anything else so the mod's update check has something to reach; the
        // finally block stops it even when booting or rendering throws.
        VersionsServer versions = VersionsServer.start("25.1.0\n");
        try {
            RegisterKeyMappingsEvent keys = boot(Path.of("run"));
            System.out.println("Modules:");
            HudMod.INSTANCE.getModuleManager().getModules().forEach(m -> System.out.println("  " + m.getId() + " - " + m.getName().getString()));
            System.out.println("Presets:");
            HudMod.INSTANCE.getPresetManager().getPresets().forEach(p -> System.out.println("  " + p.getId() + " - " + p.getName().getString()));
            System.out.println("Key mappings:");
            for(KeyMapping key : keys.getRegistered())
                System.out.println("  " + key.getCategory() + ": " + key.getName() + " = " + key.getKey().getValue());
            Minecraft mc = Minecraft.getInstance();
            LocalPlayer player = joinWorld(mc);
            // A first frame is drawn before any tick. The frame printed at the end is a later one,
            // drawn after the ticks and after experience has gone up by 30.
            mc.renderFrame();
            for(int i = 0; i < 5; i++)
                mc.tick();
            // Ticks until chat holds a message or about five seconds pass, so the chat printed
            // below holds the update message when one arrives in time.
            waitForUpdateMessage(mc);
            Thread.sleep(1000);
            // Experience goes from the 30 set in joinWorld to 60 between the first frame and the
            // printed one.
            player.totalExperience += 30;
            System.out.println("Chat:");
            mc.gui.getChat().getMessages().forEach(m -> System.out.println("  " + m.getString()));
            // renderFrame returns the GuiGraphics it drew into, and its recorded lines are what
            // gets printed as the frame.
            GuiGraphics frame = mc.renderFrame();
            System.out.println("HUD frame (" + mc.getWindow().getGuiScaledWidth() + "x" + mc.getWindow().getGuiScaledHeight() + "):");
            frame.getRecorded().forEach(line -> System.out.println("  " + line));
        } finally {
            versions.stop();
        }
    }

    // NeoForge's part: the mod's container, the mod's constructor on a mod bus, then the lifecycle events in order
    public static RegisterKeyMappingsEvent boot(Path gameDir) throws IOException {
        // Only constructed here. main later reaches the same object through
        // Minecraft.getInstance(), so this must run before anything asks for the instance.
        new Minecraft(gameDir);
        String toml;
        // getResourceAsStream gives null when the file is not on the classpath, so a missing
        // neoforge.mods.toml ends in a NullPointerException on the next line.
        try(InputStream in = BetterPVPExample.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ModContainer container = new ModContainer(tomlValue(toml, "modId"), tomlValue(toml, "version"));
        ModList.get().addMod(container);
        // Set before the mod's constructor runs, so anything that constructor asks of
        // ModLoadingContext sees this container.
        ModLoadingContext.get().setActiveContainer(container);
        IEventBus modBus = BusBuilder.builder().build();
        // The bus is handed to the mod before any event is posted, so listeners the mod adds to it
        // receive all three events.
        new BetterPVPNeoForge(modBus);
        // post hands back the event it was given, which by then holds the key mappings registered
        // on it; boot returns this event.
        RegisterKeyMappingsEvent keys = modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        return keys;
    }

    private static String tomlValue(String toml, String key) {
        // The key goes into the pattern as is and must start a line, followed directly by =" with
        // no spaces; for modId="abc" the group is abc. When no line matches, find is false and
        // group throws IllegalStateException.
        Matcher matcher = Pattern.compile("(?m)^" + key + "=\"([^\"]*)\"").matcher(toml);
        matcher.find();
        return matcher.group(1);
    }

    public static LocalPlayer joinWorld(Minecraft mc) {
        ClientLevel level = new ClientLevel(Level.OVERWORLD);
        LocalPlayer player = new LocalPlayer(level, "Steve");
        ItemStack helmet = new ItemStack(Items.DIAMOND_HELMET);
        // Damage 100 on a diamond helmet with durability 363 leaves 263, which the armour status
        // test expects as 263/363 (72%).
        helmet.setDamageValue(100);
        helmet.enchant(Enchantments.PROTECTION, 4);
        helmet.enchant(Enchantments.BINDING_CURSE, 1);
        // Inventory slots 36 to 39 hold boots, leggings, chestplate and helmet, slot 40 is the off
        // hand and slots 0 to 8 are the hotbar; slot 9 lies in the main inventory.
        player.getInventory().setItem(39, helmet);
        player.getInventory().setItem(38, new ItemStack(Items.DIAMOND_CHESTPLATE));
        player.getInventory().setItem(37, new ItemStack(Items.DIAMOND_LEGGINGS));
        ItemStack boots = new ItemStack(Items.DIAMOND_BOOTS);
        boots.setDamageValue(400);
        player.getInventory().setItem(36, boots);
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        sword.enchant(Enchantments.SHARPNESS, 5);
        player.getInventory().setItem(0, sword);
        player.getInventory().setItem(1, new ItemStack(Items.BOW));
        player.getInventory().setItem(2, new ItemStack(Items.BREAD, 16));
        player.getInventory().setItem(9, new ItemStack(Items.ARROW, 64));
        player.getInventory().setItem(40, new ItemStack(Items.SHIELD));
        // Speed lasts 2400 ticks at amplifier 1. Regeneration lasts 150 ticks, which is inside the
        // 200-tick window in which EntityInfoRenderer blinks an effect's icon.
        player.addEffect(new MobEffectInstance(MobEffects.SPEED, 2400, 1));
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 150, 0));
        mc.joinWorld(level, player, new IntegratedServer());
        player.totalExperience = 30;
        return player;
    }

    private static void waitForUpdateMessage(Minecraft mc) {
        // Runs at most 50 rounds of a 100 ms sleep plus one tick, about five seconds. The loop
        // stops as soon as chat holds a message, and an interrupt ends the wait at once without
        // another tick.
        for(int i = 0; i < 50 && mc.gui.getChat().getMessages().isEmpty(); i++) {
            try {
                Thread.sleep(100);
            } catch(InterruptedException e) {
                return;
            }
            mc.tick();
        }
    }
}
