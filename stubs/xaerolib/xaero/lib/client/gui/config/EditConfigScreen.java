// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.gui.config;

import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.lib.client.config.ClientConfigManager;
import xaero.lib.client.gui.GuiConstants;
import xaero.lib.client.gui.GuiSettings;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;
import xaero.lib.client.gui.widget.Tooltip;
import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.value.redirect.OptionValueRedirectorManager.Redirect;
import xaero.lib.common.config.profile.ConfigProfile;
import xaero.lib.common.config.profile.ProfileManager;

public class EditConfigScreen extends GuiSettings {

    protected final IEditConfigScreenContext context;
    protected final ConfigChannel channel;
    // kept for the callers; this replacement has no search or world rendering
    protected boolean canSearch = true;
    protected boolean canSkipWorldRender = true;
    protected boolean shouldRenderEscapeScreen = true;

    public EditConfigScreen(Component title, Screen parent, Screen escape, IEditConfigScreenContext context, ConfigChannel channel) {
        super(title, parent, escape);
        this.context = context;
        this.channel = channel;
    }

    public IEditConfigScreenContext getContext() {
        return context;
    }

    protected <T> ISettingEntry optionEntry(ConfigOption<T> option) {
        return new OptionEntry<>(option, false);
    }

    protected <T> ISettingEntry primaryOptionEntry(ConfigOption<T> option) {
        return new OptionEntry<>(option, true);
    }

    protected ISettingEntry createProfileIDEntry() {
        return (x, y, w, screen) -> {
            ProfileManager profiles = context.getProfiles(channel);
            ConfigProfile current = profiles.getCurrent();
            List<ConfigProfile> all = profiles.getProfiles();
            return new Button(x, y, w, 20, Component.translatable("gui.xaero_lib_current_profile", current.get(BuiltInProfiledConfigOptions.PROFILE_NAME)), b -> {
                profiles.setCurrent(all.get((all.indexOf(current) + 1) % all.size()));
                onEditedProfileSwitch();
            }) {
                @Override
                public boolean mouseClicked(double mouseX, double mouseY, int button) {
                    if(button != 1 || !isMouseOver(mouseX, mouseY))
                        return super.mouseClicked(mouseX, mouseY, button);
                    profiles.setCurrent(profiles.create());
                    onEditedProfileSwitch();
                    return true;
                }
            };
        };
    }

    protected void resetProfileToDefaults() {
        context.getProfiles(channel).resetToDefaults(context.getCurrentProfile(channel));
    }

    protected void onEditedProfileSwitch() {
        minecraft.setScreen(this);
    }

    private class OptionEntry<T> implements ISettingEntry {

        private final ConfigOption<T> option;
        private final boolean primary;

        private OptionEntry(ConfigOption<T> option, boolean primary) {
            this.option = option;
            this.primary = primary;
        }

        @Override
        public AbstractWidget createWidget(int x, int y, int w, Screen screen) {
            ClientConfigManager manager = channel.getClientConfigManager();
            Redirect<T> redirect = manager.getActiveRedirect(option);
            T value = redirect != null ? redirect.value().get() : primary ? manager.getPrimary(option) : context.getCurrentProfile(channel).get(option);
            AbstractWidget widget = channel.getUITypes().get(option).createWidget(x, y, w, option, value, v -> {
                if(primary)
                    manager.setPrimary(option, v);
                else
                    manager.set(context.getCurrentProfile(channel), option, v);
            });
            widget.active = redirect == null && (!primary || context.isClientSide());
            return widget;
        }

        @Override
        public Tooltip getTooltip() {
            Redirect<T> redirect = channel.getClientConfigManager().getActiveRedirect(option);
            if(redirect != null)
                return redirect.tooltip() == null ? null : redirect.tooltip().get();
            if(primary && !context.isClientSide())
                return new Tooltip(GuiConstants.SETTING_ENTRY_WRONG_CONTEXT_COMPONENT);
            return option.getTooltip() == null ? null : new Tooltip(option.getTooltip());
        }

    }

}
