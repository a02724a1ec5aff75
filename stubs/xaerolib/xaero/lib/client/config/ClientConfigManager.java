// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config;

import net.minecraft.client.Minecraft;

import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.value.redirect.OptionValueRedirectorManager.Redirect;
import xaero.lib.common.config.profile.ConfigProfile;

public class ClientConfigManager {

    private final ConfigChannel channel;

    public ClientConfigManager(ConfigChannel channel) {
        this.channel = channel;
    }

    public <T> T getEffective(ConfigOption<T> option) {
        Redirect<T> redirect = getActiveRedirect(option);
        if(redirect != null)
            return redirect.value().get();
        ConfigProfile primary = getPrimaryConfig(option);
        if(primary != null)
            return primary.get(option);
        ConfigProfile client = channel.getClientProfiles().getCurrent();
        ConfigProfile server = channel.getServerProfiles().getCurrent();
        if(server.has(option) && !(isEditor() && client.get(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR)))
            return server.get(option);
        return client.get(option);
    }

    public <T> Redirect<T> getActiveRedirect(ConfigOption<T> option) {
        Redirect<T> redirect = channel.getClientRedirectors().getActive(option, channel);
        return redirect != null ? redirect : channel.getServerRedirectors().getActive(option, channel);
    }

    public boolean isEditor() {
        Minecraft mc = Minecraft.getInstance();
        return mc.hasSingleplayerServer() || mc.player != null && mc.player.hasPermissions(2);
    }

    public <T> void set(ConfigProfile profile, ConfigOption<T> option, T value) {
        profile.set(option, value);
        profile.save();
        boolean client = profile == channel.getPrimaryClientConfig() || channel.getClientProfiles().getProfiles().contains(profile);
        (client ? channel.getClientChangeListener() : channel.getServerChangeListener()).onChange(option, profile.get(option));
    }

    public <T> T getPrimary(ConfigOption<T> option) {
        return getPrimaryConfig(option).get(option);
    }

    public <T> void setPrimary(ConfigOption<T> option, T value) {
        set(getPrimaryConfig(option), option, value);
    }

    private ConfigProfile getPrimaryConfig(ConfigOption<?> option) {
        if(channel.getPrimaryClientOptions().get(option.getId()) == option)
            return channel.getPrimaryClientConfig();
        if(channel.getPrimaryCommonOptions().get(option.getId()) == option)
            return channel.getPrimaryCommonConfig();
        return null;
    }

}
