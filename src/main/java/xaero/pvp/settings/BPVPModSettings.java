/*
 * Reads per-feature disable flags from the server settings bit field and gives the automatic GUI
 * scale. Each of the disabled methods checks one fixed bit, from 0 to 14, through isDisabled.
 */
package xaero.pvp.settings;

import net.minecraft.client.Minecraft;

import xaero.common.HudMod;
import xaero.common.settings.ModSettings;

public class BPVPModSettings extends ModSettings {

    public BPVPModSettings(HudMod modMain) {
        super(modMain);
    }

    // legacy plugins clear a bit of serverSettings to disable the feature
    private boolean isDisabled(int bit) {
        // A clear bit disables a feature. With serverSettings 5 (binary 101), bits 0 and 2 are
        // set, so isDisabled(1) is true and isDisabled(0) is false.
        return (serverSettings & (1 << bit)) == 0;
    }

    public boolean potionStatusDisabled() {
        return isDisabled(0);
    }

    public boolean armourStatusDisabled() {
        return isDisabled(1);
    }

    public boolean xpDropsDisabled() {
        return isDisabled(2);
    }

    public boolean notificationsDisabled() {
        return isDisabled(3);
    }

    public boolean entityInfoDisabled() {
        return isDisabled(4);
    }

    public boolean betterSprintDisabled() {
        return isDisabled(5);
    }

    public boolean toggleSneakDisabled() {
        return isDisabled(6);
    }

    public boolean quickItemsDisabled() {
        return isDisabled(7);
    }

    public boolean archeryStatusDisabled() {
        return isDisabled(8);
    }

    public boolean armourStatusShowEnchantsDisabled() {
        return isDisabled(9);
    }

    public boolean notificationHungerDisabled() {
        return isDisabled(10);
    }

    public boolean notificationHPDisabled() {
        return isDisabled(11);
    }

    public boolean notificationTNTDisabled() {
        return isDisabled(12);
    }

    public boolean notificationAirDisabled() {
        return isDisabled(13);
    }

    public boolean notificationArrowDisabled() {
        return isDisabled(14);
    }

    public double getAutoUIScale() {
        // Passing 0 as the requested scale asks for the automatic one, the largest scale that
        // still fits the minimum GUI size, without the forced-even step for unicode.
        return Minecraft.getInstance().getWindow().calculateScale(0, false);
    }

}
