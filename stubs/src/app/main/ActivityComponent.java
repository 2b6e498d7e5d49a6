package app.main;

/** Adapter: Hilt's ActivityComponent under the name the activity injector casts to. */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
