package tc;

import kotlin.jvm.functions.Function2;

/** Adapter: the obfuscated name of kotlin.jvm.functions.Function2. */
public interface n_2 extends Function2<Object, Object, Object> {
}
