// Adapter: a three-argument composable lambda (Kotlin's Function3: scope, composer, changed flags) under its obfuscated name.
package tc;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
