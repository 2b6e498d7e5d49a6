package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter: the obfuscated name of AndroidX's activity result contracts, one class chosen by kind:
 * 2 asks for a permission, 3 starts an activity for its result, 4 starts an intent sender for its result.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Z_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract delegate;

    public Z_2(int kind) {
        switch (kind) {
            case 2:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
