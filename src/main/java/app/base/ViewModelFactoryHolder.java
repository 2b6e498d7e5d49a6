/*
 * Gives Hilt the view model map: one entry for RewardsViewModel, created through the factory
 * field, and no assisted entries.
 */
package app.base;

public final class ViewModelFactoryHolder implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

/**
 * Must be assigned before a provider from the map is called. The lambda reads this field at call
 * time, so an assignment made after the map was built still takes effect.
 */
public RewardsViewModelFactory factory;

@Override
public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // Builds a new map on each call.
    java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
    map.put(com.ixravel.rewards.viewmodel.RewardsViewModel.class, () -> (androidx.lifecycle.ViewModel) factory.get());
    return map;
}

@Override
public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return java.util.Collections.emptyMap();
}

}
