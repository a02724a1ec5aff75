/*
 * Binds the core mod to the NeoForge loader. The @Mod annotation registers it under MOD_ID, and
 * the constructor hands the mod event bus to the NeoForge platform context. The other overrides
 * supply the NeoForge tooltip helper, platform context and file layout ID.
 */
package xaero.pvp;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import xaero.common.PlatformContext;
import xaero.common.PlatformContextNeoForge;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.hud.pvp.module.tooltip.ItemTooltipHelperNeoForge;

@Mod(BetterPVP.MOD_ID)
public class BetterPVPNeoForge extends BetterPVP {

    /**
     * This field is public, static and not final, so getFileLayoutID returns whatever value it
     * holds at call time.
     */
    public static String fileLayoutID = "bpvp_neoforge";
    private final PlatformContextNeoForge platformContextForge;

    public BetterPVPNeoForge(final IEventBus modEventBus) {
        // The cast succeeds only if the inherited platformContext holds a PlatformContextNeoForge,
        // which is the type createPlatformContext returns.
        platformContextForge = (PlatformContextNeoForge) this.platformContext;
        this.platformContextForge.registerEvents(modEventBus);
    }

    @Override
    public IItemTooltipHelper createItemTooltipHelper() {
        return new ItemTooltipHelperNeoForge();
    }

    @Override
    protected PlatformContext createPlatformContext() {
        return new PlatformContextNeoForge(this);
    }

    @Override
    public String getFileLayoutID() {
        return BetterPVPNeoForge.fileLayoutID;
    }
}
