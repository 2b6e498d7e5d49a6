package app.base;

import app.inject.FragmentInjector;
import app.inject.FragmentMembersInjector;

public final class FragmentComponentImpl implements FragmentInjector, FragmentMembersInjector, pb.b_2, rb.a_2 {

public final RewardsViewModelComponent activityComponent;

/**
 * Keeps the RewardsViewModelComponent it was created from as its parent.
 */
public FragmentComponentImpl(RewardsViewModelComponent activityComponent) {
    this.activityComponent = activityComponent;
}

}
