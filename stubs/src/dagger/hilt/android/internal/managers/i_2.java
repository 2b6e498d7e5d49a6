package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for Hilt's SavedStateHandleHolder, whose fields the activity's Hilt base reads directly:
 * a holds the activity's creation extras, b whether the activity is a ComponentActivity.
 */
public final class i_2 {
    public CreationExtras a;
    public boolean b;

    public i_2(boolean componentActivity) {
        this.b = componentActivity;
    }
}
