/*
 * Aborts loading with a RuntimeException when the named class can be found, without initializing
 * it; a ClassNotFoundException means no conflict.
 */
package xaero.common.mods;

public class SupportMods {

    public static void checkForMinimapDuplicates(String className) {
        try {
            Class.forName(className, false, Thread.currentThread().getContextClassLoader());
        } catch(ClassNotFoundException e) {
            return;
        }
        throw new RuntimeException("Xaero's Minimap is installed alongside Better PVP, which already contains it. Remove Xaero's Minimap from the mods folder.");
    }

}
