// Replaces Xaero's Lib's ClientConfigChangeListener: a small working replacement, not the real class.
package xaero.lib.client.config.listener;

import xaero.lib.common.config.listener.handler.HandlerBasedConfigChangeListener;

public class ClientConfigChangeListener extends HandlerBasedConfigChangeListener {
}
