package functions;

import kotlin.jvm.functions.Function3;

/** Adapter: the obfuscated name of kotlin.jvm.functions.Function3. */
public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
