// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.gui.config.context;

import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.profile.ConfigProfile;
import xaero.lib.common.config.profile.ProfileManager;

public interface IEditConfigScreenContext {

    boolean isClientSide();

    ProfileManager getProfiles(ConfigChannel channel);

    default ConfigProfile getCurrentProfile(ConfigChannel channel) {
        return getProfiles(channel).getCurrent();
    }

}
