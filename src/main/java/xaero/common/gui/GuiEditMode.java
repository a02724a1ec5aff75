/*
 * Edit-mode screen for moving HUD modules and cycling layout presets. Each render draws a
 * translucent, labelled box over every enabled module, using the same anchor arithmetic as the HUD
 * renderer, then the widgets and the welcome text. A left click starts a drag that moves only a
 * local box; releasing clamps it to the screen, picks the nearest horizontal anchor and the top or
 * bottom half, and stores the new placement on the module. A right click opens the module's
 * settings screen, the P key or the preset button applies the next preset, and placements are
 * saved when the screen is removed.
 */
package xaero.common.gui;

import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;
import xaero.hud.preset.HudPreset;
import xaero.lib.client.gui.ScreenBase;

public class GuiEditMode extends ScreenBase {

    private final Component welcomeMessage;
    private Button presetButton;
    /**
     * Index of the preset applied next; wraps to 0 after the last.
     */
    private int nextPreset;
    /**
     * While set, this module's box comes from dragX and dragY instead of its stored placement.
     */
    private HudModule<?> dragged;
    /**
     * grab is the cursor's offset inside the box at click time; drag is the box's current top-left
     * corner.
     */
    private int grabX, grabY, dragX, dragY;

    public GuiEditMode(IXaeroMinimap modMain, Screen parent, Screen escape, boolean fromSettings, Component welcomeMessage) {
        super(parent, escape, Component.translatable("gui.xaero_edit_mode"));
        this.welcomeMessage = welcomeMessage;
    }

    @Override
    protected void init() {
        presetButton = addRenderableWidget(Button.builder(getPresetMessage(), b -> applyNextPreset()).bounds(width / 2 - 60, height / 2 - 22, 120, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> onClose()).bounds(width / 2 - 60, height / 2 + 2, 120, 20).build());
    }

    private Component getPresetMessage() {
        return Component.translatable("gui.xaero_apply_preset", HudMod.INSTANCE.getPresetManager().getPresets().get(nextPreset).getName().getString());
    }

    private void applyNextPreset() {
        List<HudPreset> presets = HudMod.INSTANCE.getPresetManager().getPresets();
        presets.get(nextPreset).apply();
        // Example: with 3 presets, applying index 2 sets nextPreset to 0.
        nextPreset = (nextPreset + 1) % presets.size();
        presetButton.setMessage(getPresetMessage());
    }

    // x, y, w, h of the module's box where it renders now; null when it does not render
    private int[] getBox(HudModule<?> module) {
        ModuleSession<?> session = module.getCurrentSession();
        if(session == null || !HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(module.getEnableOption()))
            return null;
        double scale = minecraft.getWindow().getGuiScale();
        int w = session.getWidth(scale);
        int h = session.getHeight(scale);
        if(module == dragged)
            return new int[]{dragX, dragY, w, h};
        // Same placement arithmetic as ClientEventsListener.renderModule, using this screen's
        // width and height.
        int x = module.isCentered() ? width / 2 - w / 2 + module.getX() : module.isFromRight() ? width - w - module.getX() : module.getX();
        int y = module.isFromBottom() ? height - h - module.getY() : module.getY();
        return new int[]{x, y, w, h};
    }

    private HudModule<?> getModuleAt(double mouseX, double mouseY) {
        // When boxes overlap, the first enabled module in manager order wins.
        for(HudModule<?> module : HudMod.INSTANCE.getModuleManager().getModules()) {
            int[] box = getBox(module);
            // Half-open test: the right and bottom edges are outside the box.
            if(box != null && mouseX >= box[0] && mouseX < box[0] + box[2] && mouseY >= box[1] && mouseY < box[1] + box[3])
                return module;
        }
        return null;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        for(HudModule<?> module : HudMod.INSTANCE.getModuleManager().getModules()) {
            int[] box = getBox(module);
            if(box == null)
                continue;
            guiGraphics.fill(box[0], box[1], box[0] + box[2], box[1] + box[3], module == dragged ? 0x80FFFFFF : 0x40FFFFFF);
            guiGraphics.drawString(font, module.getName(), box[0] + 2, box[1] + 2, 0xFFFFFF);
        }
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        guiGraphics.drawCenteredString(font, welcomeMessage, width / 2, 8, 0xFFFFFF);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Widgets take clicks first, so a module lying under a button can't be grabbed there.
        if(super.mouseClicked(mouseX, mouseY, button))
            return true;
        HudModule<?> module = getModuleAt(mouseX, mouseY);
        if(module == null)
            return false;
        if(button == 0) {
            int[] box = getBox(module);
            // Example: box at x 200 and click at x 230 give grabX 30, so the box keeps that offset
            // under the cursor while dragging.
            grabX = (int) mouseX - box[0];
            grabY = (int) mouseY - box[1];
            dragX = box[0];
            dragY = box[1];
            dragged = module;
        } else if(button == 1) {
            // The click is consumed even when the module has no settings screen.
            Screen settings = module.createSettingsScreen(this);
            if(settings != null)
                minecraft.setScreen(settings);
        }
        return true;
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragXDelta, double dragYDelta) {
        // Other buttons, or moves with nothing dragged, fall through to the default handling.
        if(dragged == null || button != 0)
            return super.mouseDragged(mouseX, mouseY, button, dragXDelta, dragYDelta);
        dragX = (int) mouseX - grabX;
        dragY = (int) mouseY - grabY;
        return true;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if(dragged == null || button != 0)
            return super.mouseReleased(mouseX, mouseY, button);
        int[] box = getBox(dragged);
        // kept on the screen, so that a module can't be lost
        box[0] = Math.max(0, Math.min(width - box[2], (int) mouseX - grabX));
        // Example: height 270, box 100 tall, cursor y minus grabY 200 clamps to 170.
        box[1] = Math.max(0, Math.min(height - box[3], (int) mouseY - grabY));
        // anchored to whichever is nearest: the left edge, the right edge or the centre line
        int right = width - box[2] - box[0];
        // Centred only if the box centre is nearer the screen centre than both edge gaps; width
        // 480 and a 100-wide box at x 190 give a centre gap of 0 against gaps of 190, so it is
        // centred.
        boolean centered = Math.abs(box[0] + box[2] / 2 - width / 2) < Math.min(box[0], right);
        // A tie between the two edge gaps goes to the left edge.
        boolean fromRight = !centered && right < box[0];
        // A box centred exactly at mid-height counts as bottom-anchored.
        boolean fromBottom = box[1] + box[3] / 2 >= height / 2;
        // Each offset inverts the placement arithmetic, so rendering puts the box back exactly
        // where it was dropped.
        int offX = centered ? box[0] - (width / 2 - box[2] / 2) : fromRight ? width - box[2] - box[0] : box[0];
        int offY = fromBottom ? height - box[3] - box[1] : box[1];
        // Flip flags are kept as they were.
        dragged.setPlacement(offX, offY, centered, fromRight, fromBottom, dragged.isFlippedHorizontally(), dragged.isFlippedVertically());
        // Clearing the drag makes getBox use the stored placement again.
        dragged = null;
        return true;
    }

    @Override
    public boolean keyPressed(int key, int scancode, int mods) {
        if(key == GLFW.GLFW_KEY_P) {
            applyNextPreset();
            return true;
        }
        return super.keyPressed(key, scancode, mods);
    }

    @Override
    public void onClose() {
        // Done and Escape both leave through goBack.
        goBack();
    }

    @Override
    public void removed() {
        // Saves on every removal, including when the right-click settings screen replaces this
        // one.
        HudMod.INSTANCE.getModuleManager().savePlacements();
    }

}
