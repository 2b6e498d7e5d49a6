package app.functions;

/** Takes each value of a stream, as RxJava's Consumer. */
public interface Consumer extends io.reactivex.functions.Consumer<Object> {
}
