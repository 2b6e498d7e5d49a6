package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

/**
 * Adapter: Hilt's ActivityComponentManager under its obfuscated name (a1 is generatedComponent, b
 * the saved state holder). No annotation processor generates the application's component here:
 * an application that is a {@link Factory} builds the activity's component itself.
 */
public class b_2 extends ActivityComponentManager {
    /** An application that builds its activities' components by hand. */
    public interface Factory {
        Object createActivityComponent(Activity activity);
    }

    private final i_2 holder;

    public b_2(Activity activity) {
        super(activity);
        this.holder = new i_2(activity instanceof ComponentActivity);
    }

    @Override
    protected Object createComponent() {
        if (activity.getApplication() instanceof Factory) {
            return ((Factory) activity.getApplication()).createActivityComponent(activity);
        }
        return super.createComponent();
    }

    public Object a1() {
        return generatedComponent();
    }

    public i_2 b() {
        return holder;
    }
}
