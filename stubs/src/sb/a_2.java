package sb;

import dagger.internal.DoubleCheck;

/** Adapter: Dagger's DoubleCheck (a provider that makes its value once) under its obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    public static <T> e_2<T> a(e_2<T> provider) {
        dagger.internal.Provider<T> once = DoubleCheck.provider((dagger.internal.Provider<T>) provider);
        return once::get;
    }
}
