// Replaces Xaero's Lib's ClientConfigOptionManager: a small working replacement, not the real class.
package xaero.lib.client.config.option;

import xaero.lib.common.config.option.ConfigOptionManager;

public class ClientConfigOptionManager extends ConfigOptionManager {
}
