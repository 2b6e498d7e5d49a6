package app.anim;

/** The screen change animations (the app's activity transitions) under the names the subscription screens use. */
public final class PageTransitions {
    private PageTransitions() {
    }

    public static int enterAnim() {
        return transitions.ActivityTransitions.getEnterAnimation();
    }

    public static int exitAnim() {
        return transitions.ActivityTransitions.getExitAnimation();
    }
}
