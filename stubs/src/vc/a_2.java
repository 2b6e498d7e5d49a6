package vc;

/** Adapter: the obfuscated name of Dagger's Preconditions in generated factories (f checks a provided value). */
public final class a_2 {
    private a_2() {
    }

    public static <T> T f(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
