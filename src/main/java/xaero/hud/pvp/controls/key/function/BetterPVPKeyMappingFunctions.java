/*
 * Holds one shared instance of each PvP key function as a static constant and binds the registered
 * ones to their key mappings through registerAll. The instances keep per-function state, such as
 * the toggle-sneak flag, so other code has to reach them through these constants rather than
 * creating new ones. Quick-use functions take a zero-based hotbar index, while quick eat chooses
 * its slot at press time.
 */
package xaero.hud.pvp.controls.key.function;

import xaero.hud.controls.key.KeyMappingControllerManager;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;

public class BetterPVPKeyMappingFunctions {
    
    public static final KeyMappingFunction QUICK_EAT = new QuickEatFunction();
    /**
     * Typed as ToggleSneakFunction rather than KeyMappingFunction so that ResetToggleSneakFunction
     * can call isActive and reset on this same instance.
     */
    public static final ToggleSneakFunction TOGGLE_SNEAK = new ToggleSneakFunction();
    public static final KeyMappingFunction RESET_TOGGLE_SNEAK = new ResetToggleSneakFunction();
    /**
     * The constructor takes a zero-based hotbar index, so the key numbered 1 selects slot 0 and
     * the key numbered 9 selects slot 8.
     */
    public static final KeyMappingFunction QUICK_USE_1 = new QuickUseFunction(0);
    public static final KeyMappingFunction QUICK_USE_2 = new QuickUseFunction(1);
    public static final KeyMappingFunction QUICK_USE_3 = new QuickUseFunction(2);
    public static final KeyMappingFunction QUICK_USE_4 = new QuickUseFunction(3);
    public static final KeyMappingFunction QUICK_USE_5 = new QuickUseFunction(4);
    public static final KeyMappingFunction QUICK_USE_6 = new QuickUseFunction(5);
    public static final KeyMappingFunction QUICK_USE_7 = new QuickUseFunction(6);
    public static final KeyMappingFunction QUICK_USE_8 = new QuickUseFunction(7);
    public static final KeyMappingFunction QUICK_USE_9 = new QuickUseFunction(8);
    public static final KeyMappingFunction BETTER_SPRINT = new BetterSprintFunction();
    public static final KeyMappingFunction SETTINGS = new BetterPVPSettingsFunction(false);
    public static final KeyMappingFunction SERVER_PROFILES = new BetterPVPSettingsFunction(true);
    
    /**
     * Binds each listed mapping constant to its function instance in the controller manager; a
     * function that is not passed here is not bound to any mapping by this method.
     */
    public static void registerAll(KeyMappingControllerManager controllerManager) {
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_EAT, QUICK_EAT);
        controllerManager.registerFunction(BetterPVPKeyMappings.TOGGLE_SNEAK, TOGGLE_SNEAK);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_1, QUICK_USE_1);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_2, QUICK_USE_2);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_3, QUICK_USE_3);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_4, QUICK_USE_4);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_5, QUICK_USE_5);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_6, QUICK_USE_6);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_7, QUICK_USE_7);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_8, QUICK_USE_8);
        controllerManager.registerFunction(BetterPVPKeyMappings.QUICK_USE_9, QUICK_USE_9);
        controllerManager.registerFunction(BetterPVPKeyMappings.SETTINGS, SETTINGS);
        controllerManager.registerFunction(BetterPVPKeyMappings.SERVER_PROFILES, SERVER_PROFILES);
    }
    
}
