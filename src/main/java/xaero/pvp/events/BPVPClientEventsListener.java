/*
 * Extends the shared client event listener with this mod's own handling of the status effect
 * overlay and the shift key, while tick events go straight to the parent.
 */
package xaero.pvp.events;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ToggleKeyMapping;
import net.minecraft.client.gui.GuiGraphics;

import xaero.common.HudMod;
import xaero.common.events.ClientEventsListener;
import xaero.hud.HudSession;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.controls.key.function.BetterPVPKeyMappingFunctions;
import xaero.pvp.BetterPVP;

public class BPVPClientEventsListener extends ClientEventsListener {

    private final BetterPVP modMain;

    public BPVPClientEventsListener(BetterPVP modMain) {
        this.modMain = modMain;
    }

    @Override
    public void playerTickPost(HudSession hudSession) {
        super.playerTickPost(hudSession);
    }

    @Override
    public void clientTickPost(HudSession hudSession) {
        super.clientTickPost(hudSession);
    }

    @Override
    public boolean handleRenderStatusEffectOverlay(GuiGraphics guiGraphics) {
        // True when the parent already returns true or the profiled STATUS_EFFECTS option is
        // effective; the || short-circuits, so the config is read only when the parent returns
        // false.
        return super.handleRenderStatusEffectOverlay(guiGraphics) || HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.STATUS_EFFECTS);
    }

    @Override
    public boolean handleForceToggleKeyMapping(ToggleKeyMapping keyMapping) {
        // Compared by identity with the game's own sneak mapping; only when TOGGLE_SNEAK reports
        // it handled the key does this return true without asking the parent.
        if (keyMapping == Minecraft.getInstance().options.keyShift)
            if (BetterPVPKeyMappingFunctions.TOGGLE_SNEAK.handleForceShiftKeyMapping())
                return true;
        return super.handleForceToggleKeyMapping(keyMapping);
    }
}
