/*
 * Extends the base controls registration with this mod's key mappings and hooks two of the game's
 * own keys. registerKeybindings first runs the base registration, then passes the shared
 * keyMappingControllers manager and the registry consumer to BetterPVPKeyMappings. onStage2 later
 * reads the sprint and sneak mappings from the running Minecraft instance's options and gives each
 * a controller and then a function.
 */
package xaero.hud.pvp.controls;

import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import xaero.hud.controls.ControlsRegister;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.hud.pvp.controls.key.function.BetterPVPKeyMappingFunctions;

public class BetterPVPControlsRegister extends ControlsRegister {
    
    @Override
    public void registerKeybindings(Consumer<KeyMapping> registry) {
        super.registerKeybindings(registry);
        
        // Runs after the base keys are registered, so the mod's mappings are added to the same
        // manager and registry.
        BetterPVPKeyMappings.registerAll(keyMappingControllers, registry);
    }

    @Override
    public void onStage2() {
        super.onStage2();
        
        Minecraft mc = Minecraft.getInstance();
        
        // Uses the overload without the registry consumer and passes false, where the mod's own
        // mappings pass true and the registry. The controller is set up before its function is
        // attached, the same order used for sneak below.
        keyMappingControllers.registerController(mc.options.keySprint, false);
        keyMappingControllers.registerFunction(mc.options.keySprint, BetterPVPKeyMappingFunctions.BETTER_SPRINT);
        
        // Sneak gets its own controller so the function that resets toggle sneak can be bound to
        // the game's shift key.
        keyMappingControllers.registerController(mc.options.keyShift, false);
        keyMappingControllers.registerFunction(mc.options.keyShift, BetterPVPKeyMappingFunctions.RESET_TOGGLE_SNEAK);
    }
    
}
