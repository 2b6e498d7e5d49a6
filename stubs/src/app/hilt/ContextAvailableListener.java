package app.hilt;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Adapter: AndroidX's OnContextAvailableListener, for listeners that take the activity (the context a ComponentActivity hands on). */
public interface ContextAvailableListener extends OnContextAvailableListener {
    void onContextAvailable(ComponentActivity context);

    @Override
    default void onContextAvailable(Context context) {
        onContextAvailable((ComponentActivity) context);
    }
}
