// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.lib.client.gui.widget.Tooltip;

public class GuiSettings extends ScreenBase {

    protected ISettingEntry[] entries;
    protected Component screenTitle;
    private final Map<AbstractWidget, ISettingEntry> entryWidgets = new HashMap<>();

    public GuiSettings(Component title, Screen parent, Screen escape) {
        super(parent, escape, title);
        this.screenTitle = title;
    }

    // two columns of 150 wide entries, rows 21 apart, so 18 entries fit above Done at 240 high
    @Override
    public void init() {
        entryWidgets.clear();
        for(int i = 0; i < entries.length; i++)
            entryWidgets.put(addRenderableWidget(entries[i].createWidget(width / 2 - 155 + i % 2 * 160, 28 + i / 2 * 21, 150, this)), entries[i]);
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> goBack()).bounds(width / 2 - 100, height - 22, 200, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        guiGraphics.drawCenteredString(font, screenTitle, width / 2, 12, 0xFFFFFF);
        entryWidgets.forEach((widget, entry) -> {
            // inactive widgets show their tooltips too
            boolean over = mouseX >= widget.getX() && mouseY >= widget.getY() && mouseX < widget.getX() + widget.getWidth() && mouseY < widget.getY() + widget.getHeight();
            Tooltip tooltip = over ? entry.getTooltip() : null;
            if(tooltip != null)
                guiGraphics.drawString(font, tooltip.getText(), mouseX + 12, mouseY - 12, 0xFFFFFF);
        });
    }

    // keys typed into a focused text field stay there
    @Override
    public boolean keyPressed(int key, int scancode, int mods) {
        return super.keyPressed(key, scancode, mods) || getFocused() instanceof EditBox box && box.active;
    }

}
