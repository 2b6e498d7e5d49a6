package fc;

/** Adapter: the obfuscated name of javax.inject.Provider in generated members injectors. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
