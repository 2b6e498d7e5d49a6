package pb;

/** Adapter: the obfuscated name of Hilt's activity entry point for the view model factory. */
public interface a_2 extends viewmodel.ViewModelFactoryEntryPoint {
}
