package provision;

/** Adapter: the obfuscated name of Dagger's Provider in generated factories. */
@FunctionalInterface
public interface FlowProvider<T> extends dagger.internal.Provider<T>, providers.SubComponentProvider<T> {
}
