/*
 * Immutable holder for three reflective Method handles, named get, set and clear, fixed at
 * construction and never invoked here.
 */
package app.reflect;

import java.lang.reflect.Method;

public final class ReflectionMethods {

    public final Method getMethod;

    public final Method setMethod;

    public final Method clearMethod;

    public ReflectionMethods(Method getMethod, Method setMethod, Method clearMethod) {
        this.getMethod = getMethod;
        this.setMethod = setMethod;
        this.clearMethod = clearMethod;
    }
}
