// Replacement, not Xaero's Lib's real class.
package xaero.lib.patreon;

public class Patreon {

    public static String getKEY_VERSION2() {
        return "2";
    }

}
