// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.reflection.util;

import java.lang.reflect.Method;

public class ReflectionUtils {

    public static Method getMethodReflection(Class<?> owner, String name, String intermediaryName, String descriptor, String srgName, Class<?>[] parameters) {
        for(String candidate : new String[]{name, intermediaryName, srgName}) {
            try {
                Method method = owner.getDeclaredMethod(candidate, parameters);
                method.setAccessible(true);
                return method;
            } catch(NoSuchMethodException e) {
            }
        }
        throw new RuntimeException("No method " + name + " in " + owner.getName());
    }

    @SuppressWarnings("unchecked")
    public static <T> T getReflectMethodValue(Object target, Method method, Object... args) {
        try {
            return (T) method.invoke(target, args);
        } catch(ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

}
