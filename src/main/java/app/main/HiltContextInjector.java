/*
 * Listener that runs when the Hilt base activity's context becomes available; it marks the
 * activity as injected and fetches its generated activity component.
 */
package app.main;

import androidx.activity.ComponentActivity;

import app.hilt.ContextAvailableListener;

import com.ixravel.main.Hilt_MainActivity;
import com.ixravel.main.MainActivity;
import dagger.hilt.android.components.ActivityComponent;

public final class HiltContextInjector implements ContextAvailableListener {
    public final Hilt_MainActivity hiltActivity;

    public HiltContextInjector(Hilt_MainActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity context) {
        Hilt_MainActivity parent = this.hiltActivity;
        // The injected flag is set before the component is fetched, so later context callbacks on
        // the same activity skip this block.
        if (!parent.injected) {
            parent.injected = true;
            ActivityComponent component = (ActivityComponent) parent.generatedComponent();
            MainActivity activity = (MainActivity) parent;
            component.getClass();
        }
    }
}
