package functions;

import kotlin.jvm.functions.Function2;

/** Adapter: the obfuscated name of kotlin.jvm.functions.Function2. */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
