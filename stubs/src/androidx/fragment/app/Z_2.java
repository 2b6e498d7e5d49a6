// Adapter for AndroidX's activity result contracts under their short name: Z_2(mode) hands on to one of androidx.activity.result.contract.ActivityResultContracts (2: request a permission, 3: start an activity for its result, 4: start an intent sender for its result, other: request several permissions).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Z_2<O> extends ActivityResultContract<Object, O> {
    private final ActivityResultContract delegate;

    public Z_2(int mode) {
        switch (mode) {
            case 2:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
            case 4:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                delegate = new ActivityResultContracts.RequestMultiplePermissions();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (input instanceof String && delegate instanceof ActivityResultContracts.RequestMultiplePermissions) {
            input = new String[]{(String) input};
        }
        return delegate.createIntent(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
