/*
 * Declares the mod's key mappings as static fields, each with a translation key, a default GLFW
 * key and one shared category, and registers them in one pass. registerAll is called from the
 * controls register during keybinding registration. It hands each mapping to the controller
 * manager together with the registry consumer, then registers the functions for these mappings
 * with the same manager. The field initialisers build the mappings when the class loads, so they
 * already exist when registerAll runs.
 */
package xaero.hud.pvp.controls.key;

import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;

import xaero.hud.controls.key.KeyMappingControllerManager;
import xaero.hud.pvp.controls.key.function.BetterPVPKeyMappingFunctions;

public class BetterPVPKeyMappings {
    
    /**
     * Category label under which all of these mappings are grouped in the game's controls screen.
     */
    public static final String CATEGORY = "Better PVP Mod";
        
    public static KeyMapping QUICK_EAT = new KeyMapping("gui.xaero_quick_eat", GLFW.GLFW_KEY_R, CATEGORY);
    /**
     * GLFW_KEY_UNKNOWN leaves this mapping unbound by default, so the player must assign a key;
     * SERVER_PROFILES below does the same.
     */
    public static KeyMapping TOGGLE_SNEAK = new KeyMapping("gui.xaero_toggle_sneak", GLFW.GLFW_KEY_UNKNOWN, CATEGORY);
    /**
     * QUICK_USE_1 through QUICK_USE_9 default one to one onto numeric keypad keys 1 to 9.
     */
    public static KeyMapping QUICK_USE_1 = new KeyMapping("gui.xaero_quick_use_1", GLFW.GLFW_KEY_KP_1, CATEGORY);
    public static KeyMapping QUICK_USE_2 = new KeyMapping("gui.xaero_quick_use_2", GLFW.GLFW_KEY_KP_2, CATEGORY);
    public static KeyMapping QUICK_USE_3 = new KeyMapping("gui.xaero_quick_use_3", GLFW.GLFW_KEY_KP_3, CATEGORY);
    public static KeyMapping QUICK_USE_4 = new KeyMapping("gui.xaero_quick_use_4", GLFW.GLFW_KEY_KP_4, CATEGORY);
    public static KeyMapping QUICK_USE_5 = new KeyMapping("gui.xaero_quick_use_5", GLFW.GLFW_KEY_KP_5, CATEGORY);
    public static KeyMapping QUICK_USE_6 = new KeyMapping("gui.xaero_quick_use_6", GLFW.GLFW_KEY_KP_6, CATEGORY);
    public static KeyMapping QUICK_USE_7 = new KeyMapping("gui.xaero_quick_use_7", GLFW.GLFW_KEY_KP_7, CATEGORY);
    public static KeyMapping QUICK_USE_8 = new KeyMapping("gui.xaero_quick_use_8", GLFW.GLFW_KEY_KP_8, CATEGORY);
    public static KeyMapping QUICK_USE_9 = new KeyMapping("gui.xaero_quick_use_9", GLFW.GLFW_KEY_KP_9, CATEGORY);
    
    public static KeyMapping SETTINGS = new KeyMapping("gui.xaero_better_pvp_settings", GLFW.GLFW_KEY_Y, CATEGORY);
    public static KeyMapping SERVER_PROFILES = new KeyMapping("gui.xaero_better_pvp_server_profiles", GLFW.GLFW_KEY_UNKNOWN, CATEGORY);
    
    /**
     * Registers all thirteen mappings with the flag set to true: quick eat, toggle sneak, the nine
     * quick-use slots, settings and server profiles.
     */
    public static void registerAll(KeyMappingControllerManager controllerManager, Consumer<KeyMapping> registry) {
        
        controllerManager.registerController(QUICK_EAT, true, registry);
        controllerManager.registerController(TOGGLE_SNEAK, true, registry);
        
        controllerManager.registerController(QUICK_USE_1, true, registry);
        controllerManager.registerController(QUICK_USE_2, true, registry);
        controllerManager.registerController(QUICK_USE_3, true, registry);
        controllerManager.registerController(QUICK_USE_4, true, registry);
        controllerManager.registerController(QUICK_USE_5, true, registry);
        controllerManager.registerController(QUICK_USE_6, true, registry);
        controllerManager.registerController(QUICK_USE_7, true, registry);
        controllerManager.registerController(QUICK_USE_8, true, registry);
        controllerManager.registerController(QUICK_USE_9, true, registry);
        
        controllerManager.registerController(SETTINGS, true, registry);
        controllerManager.registerController(SERVER_PROFILES, true, registry);
        
        // Functions are registered only after every controller above, the same
        // controller-then-function order that onStage2 uses for the sprint and sneak keys.
        BetterPVPKeyMappingFunctions.registerAll(controllerManager);
    }
    
}
