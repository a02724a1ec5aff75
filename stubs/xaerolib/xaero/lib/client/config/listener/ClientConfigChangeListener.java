// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config.listener;

import xaero.lib.common.config.listener.handler.HandlerBasedConfigChangeListener;

public class ClientConfigChangeListener extends HandlerBasedConfigChangeListener {
}
