// Replaces Xaero's Lib's ServerConfigChangeListener: a small working replacement, not the real class.
package xaero.lib.common.config.server.listener;

import xaero.lib.common.config.listener.handler.HandlerBasedConfigChangeListener;

public class ServerConfigChangeListener extends HandlerBasedConfigChangeListener {
}
