package pb;

/** Adapter: Hilt's view model factory parameters (DefaultViewModelFactories.InternalFactoryFactory): the view model keys and the view model component builder. */
public final class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
