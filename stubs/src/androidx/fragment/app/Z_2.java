// Adapter: the obfuscated activity-result contract the code builds as Z_2(kind), handed on to AndroidX's
// contracts: 2 asks for a permission (String in, Boolean out), any other kind starts an activity for
// its result (Intent in, ActivityResult out).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Z_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public Z_2(int kind) {
        contract = kind == 2 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
