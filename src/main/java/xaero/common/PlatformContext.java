/*
 * Marker type for the platform-specific wiring a HudMod subclass creates.
 */
package xaero.common;

public interface PlatformContext {
}
