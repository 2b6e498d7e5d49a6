// Adapter: RxJava's Exceptions (io.reactivex.exceptions.Exceptions) under the name the decompiled code calls.
package rxerrors;

public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
