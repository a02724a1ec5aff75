// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config.option;

import xaero.lib.common.config.option.ConfigOptionManager;

public class ClientConfigOptionManager extends ConfigOptionManager {
}
