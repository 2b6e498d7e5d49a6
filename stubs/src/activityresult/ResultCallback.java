// Adapter: an activity-result callback (AndroidX's ActivityResultCallback) under the name and method the code uses.
package activityresult;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
