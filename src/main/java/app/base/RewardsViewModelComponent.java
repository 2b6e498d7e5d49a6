/*
 * Activity-level component that supplies view model factory parameters and fragment component
 * builders. Both routes share the application and activity components passed in. a() wraps a key
 * list naming RewardsViewModel in sb.d_2 and pairs it with a TaggedDispatcher over the two
 * components; createViewModelFactory unpacks that pair.
 */
package app.base;

import dagger.hilt.android.components.ActivityComponent;

public final class RewardsViewModelComponent implements ActivityComponent, pb.a_2, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

public final RewardsViewModelComponent self = this;
public final ApplicationComponentImpl applicationComponent;
public final ActivityComponentImpl activityComponent;

public RewardsViewModelComponent(ApplicationComponentImpl applicationComponent, ActivityComponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
}

public final pb.c_2 a() {
    // The only entry names RewardsViewModel by its class name, paired with Boolean.TRUE.
    final T5.q_2 viewModelKeys = T5.q_2.b(1, new Object[]{"com.ixravel.rewards.viewmodel.RewardsViewModel", Boolean.TRUE}, null);
    final sb.d_2 mapProvider = new sb.d_2(viewModelKeys);
    final TaggedDispatcher defaultExtras = new TaggedDispatcher(applicationComponent, activityComponent);
    return new pb.c_2(
        mapProvider,
        defaultExtras);
}

/** The view model factory's parameters, as the activity's Hilt base asks for them. */
@Override
public final viewmodel.ViewModelFactoryParams createViewModelFactory() {
    // Each call builds new parameters; nothing is cached between calls.
    pb.c_2 params = a();
    return new viewmodel.ViewModelFactoryParams(params.a, params.b);
}

/** Builds the component of a Hilt fragment of this activity. */
@Override
public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
            // Ignores the fragment argument and returns the same builder, so the component built
            // does not depend on which fragment asked.
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            // Each build makes a new component bound to this activity-level one.
            return new FragmentComponentImpl(self);
        }
    };
}

}
