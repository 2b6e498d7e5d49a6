package viewmodel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

/** Adapter: Hilt's DefaultViewModelFactories.InternalFactoryFactory: the Hilt view models' keys and the builder of their component. */
public final class ViewModelFactoryParams {
    public final Map<Class<?>, Boolean> viewModelKeys;
    public final ViewModelComponentBuilder componentBuilder;

    @SuppressWarnings("unchecked")
    public ViewModelFactoryParams(Object viewModelKeys, Object componentBuilder) {
        this.viewModelKeys = (Map<Class<?>, Boolean>) viewModelKeys;
        this.componentBuilder = (ViewModelComponentBuilder) componentBuilder;
    }
}
