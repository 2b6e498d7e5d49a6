/*
 * Holds the service locator and three lazily built, cached providers. Each provider wraps an
 * AuthFormFragment given this component and a distinct index. RewardsViewModelFactory reads two of
 * them to build the rewards view model.
 */
package app.base;

public final class ApplicationComponentImpl implements ApplicationInjector, nb.a_2, dagger.hilt.android.internal.managers.d_2, dagger.hilt.internal.GeneratedComponent {

public final ApplicationComponentImpl self = this;
public final je.j serviceLocator;
public final dagger.internal.Provider viewModelProvider;
public final dagger.internal.Provider repositoryProvider;
public final dagger.internal.Provider useCaseProvider;

public ApplicationComponentImpl(je.j serviceLocator) {
    this.serviceLocator = serviceLocator;
    this.viewModelProvider = dagger.internal.DoubleCheck.provider(new AuthFormFragment(this, 1));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(new AuthFormFragment(this, 0));
    this.useCaseProvider = dagger.internal.DoubleCheck.provider(new AuthFormFragment(this, 2));

}

}
