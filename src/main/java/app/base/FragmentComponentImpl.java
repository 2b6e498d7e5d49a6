/*
 * Fragment-level component that only keeps a reference to its parent activity component;
 * RewardsViewModelComponent builds a new one on each build() call.
 */
package app.base;

import app.inject.FragmentInjector;
import app.inject.FragmentMembersInjector;

public final class FragmentComponentImpl implements FragmentInjector, FragmentMembersInjector, pb.b_2, dagger.hilt.internal.GeneratedComponent {

public final RewardsViewModelComponent activityComponent;

public FragmentComponentImpl(RewardsViewModelComponent activityComponent) {
    this.activityComponent = activityComponent;
}

}
