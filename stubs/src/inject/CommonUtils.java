package inject;

import dagger.internal.Preconditions;

/** Adapter: the null checks of Dagger's generated factories, handed on to dagger.internal.Preconditions. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNullFromProvides(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T checkProvidesNotNull(T value) {
        return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
