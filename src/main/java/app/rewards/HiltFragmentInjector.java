package app.rewards;

/** Hilt's members injector for the fragment, which the fragment component implements (the fragment has no injected fields). */
public interface HiltFragmentInjector {
}
