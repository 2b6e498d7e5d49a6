package inject;

import dagger.internal.DoubleCheck;

/** Adapter: the obfuscated name of Dagger's DoubleCheck, which makes a provider give one instance. */
public final class SingletonProvider {
    private SingletonProvider() {
    }

    public static <T> dagger.internal.Provider<T> of(dagger.internal.Provider<T> delegate) {
        dagger.internal.Provider<T> once = DoubleCheck.provider(delegate);
        return once::get;
    }
}
