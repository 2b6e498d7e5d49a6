package inject;

/** Adapter: the obfuscated name of Dagger's Factory, implemented by generated factories. */
public interface Provider2<T> extends dagger.internal.Factory<T>, dagger.internal.Provider<T> {
}
