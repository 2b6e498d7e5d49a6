package viewmodel;

/** Adapter: Hilt's DefaultViewModelFactories.ActivityEntryPoint: the activity component's view model factory parameters. */
public interface ViewModelFactoryEntryPoint {
    ViewModelFactoryParams createViewModelFactory();
}
