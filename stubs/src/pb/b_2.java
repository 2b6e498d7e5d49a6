package pb;

/** Adapter: the obfuscated name of Hilt's fragment entry point for the view model factory (DefaultViewModelFactories.FragmentEntryPoint). */
public interface b_2 {
}
