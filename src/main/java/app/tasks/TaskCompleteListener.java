package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;

/** Told when a Play services task completes. */
@SuppressWarnings("rawtypes")
public interface TaskCompleteListener extends OnCompleteListener {
}
