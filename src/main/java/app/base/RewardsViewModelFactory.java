/*
 * Builds a new RewardsViewModel on each get() from two application-level providers. Because those
 * providers are DoubleCheck-cached, every view model shares the same RewardsRepository and
 * HomeRepository instances.
 */
package app.base;

import rewards.RewardsRepository;
import home.HomeRepository;

import com.ixravel.rewards.viewmodel.RewardsViewModel;

public final class RewardsViewModelFactory implements dagger.internal.Provider {

public final ApplicationComponentImpl applicationComponent;

public RewardsViewModelFactory(ApplicationComponentImpl applicationComponent) {
    this.applicationComponent = applicationComponent;
}

@Override
public final Object get() {
    return new RewardsViewModel((RewardsRepository) applicationComponent.repositoryProvider.get(), (HomeRepository) applicationComponent.useCaseProvider.get());
}
}
