package providers;

/** Adapter: the obfuscated name of the provider type of Dagger's members injectors (javax.inject.Provider). */
public interface SubComponentProvider<T> extends javax.inject.Provider<T> {
}
