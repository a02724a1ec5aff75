/*
 * Base for a module's per-connection state: subclasses supply the size at a given screen scale and
 * what close does, while centering comes from the owning module's placement.
 */
package xaero.hud.module;

import xaero.common.HudMod;

public abstract class ModuleSession<MS extends ModuleSession<MS>> {

    protected final HudModule<MS> module;

    public ModuleSession(HudMod modMain, HudModule<MS> module) {
        this.module = module;
    }

    public abstract int getWidth(double screenScale);

    public abstract int getHeight(double screenScale);

    public abstract void close();

    public boolean isCentered() {
        return module.isCentered();
    }

    public void onPostGameOverlay() {
    }

}
