package inject;

/** Adapter: the obfuscated name of Dagger's InstanceFactory, a provider of one given instance. */
public final class InstanceProvider<T> implements dagger.internal.Factory<T> {
    private final T instance;

    private InstanceProvider(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceProvider<T> of(T instance) {
        return new InstanceProvider<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
