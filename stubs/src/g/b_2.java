// Adapter: AndroidX's ActivityResultCallback under its obfuscated name; d() gets the result (raw, so that one callback serves any contract).
package g;

import androidx.activity.result.ActivityResultCallback;

@SuppressWarnings("rawtypes")
public interface b_2 extends ActivityResultCallback {
    void d(Object result);

    @Override
    default void onActivityResult(Object result) {
        d(result);
    }
}
