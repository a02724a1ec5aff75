/*
 * Receives the forwarded client events and acts on every registered HUD module. Each client tick
 * advances the key-mapping controllers and posts the update message to chat once. Rendering places
 * each enabled module's box from its anchor flags and offsets and hands it to that module's
 * renderer, while pushBox shifts a vanilla top overlay below the minimap. Modules and configs are
 * reached through HudMod.INSTANCE, so loadClient must have run first.
 */
package xaero.common.events;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ToggleKeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.hud.HudSession;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.lib.common.config.option.BooleanConfigOption;

public class ClientEventsListener {

    private boolean updateNotified;

    public void playerTickPost(HudSession hudSession) {
    }

    public void clientTickPost(HudSession hudSession) {
        HudMod.INSTANCE.getControls().getKeyMappingControllers().tick();
        Component updateMessage = HudMod.INSTANCE.getUpdateMessage();
        // Polled each tick because the update thread only sets a field; the flag stops the message
        // from repeating.
        if(updateMessage != null && !updateNotified) {
            updateNotified = true;
            Minecraft.getInstance().gui.getChat().addMessage(updateMessage);
        }
    }

    public void renderModules(GuiGraphics guiGraphics, float partialTicks) {
        for(HudModule<?> module : HudMod.INSTANCE.getModuleManager().getModules())
            renderModule(module, guiGraphics, partialTicks);
    }

    private <MS extends ModuleSession<MS>> void renderModule(HudModule<MS> module, GuiGraphics guiGraphics, float partialTicks) {
        MS session = module.getCurrentSession();
        // Modules without a session, or switched off by their enable option, draw nothing.
        if(session == null || !isOn(module.getEnableOption()))
            return;
        Window window = Minecraft.getInstance().getWindow();
        int screenWidth = window.getGuiScaledWidth();
        int screenHeight = window.getGuiScaledHeight();
        int w = session.getWidth(window.getGuiScale());
        int h = session.getHeight(window.getGuiScale());
        // Example with screen width 480, box width 100 and x offset 10: centred gives 240 - 50 +
        // 10 = 200, from right gives 480 - 100 - 10 = 370, otherwise 10.
        int x = module.isCentered() ? screenWidth / 2 - w / 2 + module.getX() : module.isFromRight() ? screenWidth - w - module.getX() : module.getX();
        // From the bottom, the offset is measured up from the lower edge: height 270, box 100,
        // offset 5 gives 165.
        int y = module.isFromBottom() ? screenHeight - h - module.getY() : module.getY();
        // A right-anchored module is mirrored unless its flip flag cancels that; a centred module
        // uses the flag as is.
        boolean flippedHorizontally = module.isCentered() ? module.isFlippedHorizontally() : module.isFromRight() != module.isFlippedHorizontally();
        boolean flippedVertically = module.isFromBottom() != module.isFlippedVertically();
        module.getRenderer().render(session, new ModuleRenderContext(x, y, w, h, screenWidth, screenHeight, flippedHorizontally, flippedVertically), guiGraphics, partialTicks);
    }

    public void handleRenderGameOverlayEventPost() {
        for(HudModule<?> module : HudMod.INSTANCE.getModuleManager().getModules())
            if(module.getCurrentSession() != null)
                module.getCurrentSession().onPostGameOverlay();
    }

    // moves a vanilla top overlay below the minimap while the minimap sits at the top of the screen
    public boolean pushBox(GuiGraphics guiGraphics, BooleanConfigOption option) {
        HudModule<MinimapSession> minimap = BuiltInHudModules.MINIMAP;
        MinimapSession session = minimap.getCurrentSession();
        // No push when the minimap has no session, is bottom-anchored or disabled, or the given
        // push option is off.
        if(session == null || minimap.isFromBottom() || !isOn(option) || !isOn(minimap.getEnableOption()))
            return false;
        // A true return means one pose is pushed here, and the caller's post-layer handler must
        // pop it.
        guiGraphics.pose().pushPose();
        // Moves the overlay down by the minimap's top offset plus its height, e.g. y 5 and height
        // 100 gives 105.
        guiGraphics.pose().translate(0.0F, (float) (minimap.getY() + session.getHeight(Minecraft.getInstance().getWindow().getGuiScale())), 0.0F);
        return true;
    }

    private boolean isOn(BooleanConfigOption option) {
        return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(option);
    }

    public boolean handleRenderStatusEffectOverlay(GuiGraphics guiGraphics) {
        // Returning false lets the vanilla effects layer render normally.
        return false;
    }

    public boolean handleForceToggleKeyMapping(ToggleKeyMapping keyMapping) {
        return false;
    }

}
