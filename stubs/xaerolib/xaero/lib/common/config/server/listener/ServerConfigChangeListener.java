// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.server.listener;

import xaero.lib.common.config.listener.handler.HandlerBasedConfigChangeListener;

public class ServerConfigChangeListener extends HandlerBasedConfigChangeListener {
}
