package sb;

/** Adapter: the obfuscated name of Dagger's Factory, implemented by generated factories. */
public interface b_2<T> extends dagger.internal.Factory<T>, e_2<T> {
}
