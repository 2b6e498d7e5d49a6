package app.rewards;

/** Marks a fragment that the fragment component injects. */
public interface HiltInjectedFragment {
}
