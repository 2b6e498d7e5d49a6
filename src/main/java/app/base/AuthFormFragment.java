package app.base;

import com.ixravel.rewards.viewmodel.RewardsViewModel;

import home.HomeRepository;
import rewards.RewardsRepository;

/**
 * The application component's provider of one binding, picked by kind: 0 the rewards repository,
 * 1 the rewards view model, 2 the home repository that the view model also takes.
 */
public final class AuthFormFragment implements dagger.internal.Provider {
    public final ApplicationComponentImpl applicationComponent;
    public final int kind;

    public AuthFormFragment(ApplicationComponentImpl applicationComponent, int kind) {
        this.applicationComponent = applicationComponent;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new RewardsRepository();
            case 1:
                return new RewardsViewModel((RewardsRepository) applicationComponent.repositoryProvider.get(), (HomeRepository) applicationComponent.useCaseProvider.get());
            default:
                return new HomeRepository();
        }
    }
}
