// Adapter: RxJava's null check (io.reactivex.internal.functions.ObjectHelper) under the name the decompiled code calls.
package rxutil;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
