// Adapter: Kotlin's three-argument function type under this package's name.
package function;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
