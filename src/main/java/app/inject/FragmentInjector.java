package app.inject;

/** The fragment component as the Hilt fragments are injected through it. */
public interface FragmentInjector extends dagger.hilt.android.components.FragmentComponent {
}
