// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.gui.config.context;

import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.profile.ProfileManager;

public class BuiltInEditConfigScreenContexts {

    public static final IEditConfigScreenContext CLIENT = new Context(true);
    public static final IEditConfigScreenContext SERVER = new Context(false);

    private record Context(boolean isClientSide) implements IEditConfigScreenContext {

        @Override
        public ProfileManager getProfiles(ConfigChannel channel) {
            return isClientSide ? channel.getClientProfiles() : channel.getServerProfiles();
        }

    }

}
