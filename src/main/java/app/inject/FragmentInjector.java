package app.inject;

/** The fragment component as the Hilt fragments are injected through it (the rewards screen's injector among them). */
public interface FragmentInjector extends dagger.hilt.android.components.FragmentComponent, app.rewards.RewardsFragmentInjector {
}
