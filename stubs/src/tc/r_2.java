package tc;

import kotlin.jvm.functions.Function6;

/** Adapter: the obfuscated name of kotlin.jvm.functions.Function6. */
@SuppressWarnings("rawtypes")
public interface r_2 extends Function6 {
}
