package tc;

import kotlin.jvm.functions.Function2;

/** Adapter: the obfuscated name of kotlin.jvm.functions.Function2. */
@SuppressWarnings("rawtypes")
public interface n_2 extends Function2 {
}
