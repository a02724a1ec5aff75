/*
 * Minimal view of the mod that exposes only its settings object.
 */
package xaero.common;

import xaero.common.settings.ModSettings;

public interface IXaeroMinimap {

    ModSettings getSettings();

}
