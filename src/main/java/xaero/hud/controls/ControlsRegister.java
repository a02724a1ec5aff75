/*
 * Holds one KeyMappingControllerManager, created with the register and returned by its getter.
 * registerKeybindings and onStage2 do nothing here, so any keys or stage-two work come from
 * subclasses that override them.
 */
package xaero.hud.controls;

import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;

import xaero.hud.controls.key.KeyMappingControllerManager;

public class ControlsRegister {

    protected final KeyMappingControllerManager keyMappingControllers = new KeyMappingControllerManager();

    public void registerKeybindings(Consumer<KeyMapping> registry) {
    }

    public void onStage2() {
    }

    public KeyMappingControllerManager getKeyMappingControllers() {
        return keyMappingControllers;
    }

}
