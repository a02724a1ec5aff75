// Replaces Xaero's Lib's Patreon: a small working replacement, not the real class.
package xaero.lib.patreon;

public class Patreon {

    public static String getKEY_VERSION2() {
        return "2";
    }

}
