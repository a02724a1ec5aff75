/*
 * Caches a component built from arguments: get rebuilds it only when the arguments differ
 * element-wise from the previous call, otherwise it returns the cached one.
 */
package xaero.common.gui.component;

import java.util.Arrays;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class CachedComponentSupplier {

    private final Function<Object[], Component> function;
    private Object[] lastArgs;
    private Component cached;

    public CachedComponentSupplier(Function<Object[], Component> function) {
        this.function = function;
    }

    public Component get(Object... args) {
        if(!Arrays.equals(args, lastArgs)) {
            cached = function.apply(args);
            lastArgs = args;
        }
        return cached;
    }

}
