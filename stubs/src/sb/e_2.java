package sb;

/** Adapter: the obfuscated name of Dagger's Provider in generated factories. */
@FunctionalInterface
public interface e_2<T> extends dagger.internal.Provider<T>, javax.inject.Provider<T> {
}
