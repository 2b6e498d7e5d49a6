// Adapter: RxJava's Consumer under this package's name.
package functions;

public interface Consumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
