package tc;

import kotlin.jvm.functions.Function6;

/** Adapter: the obfuscated name of kotlin.jvm.functions.Function6. */
public interface r_2 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
}
