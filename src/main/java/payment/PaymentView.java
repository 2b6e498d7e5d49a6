package payment;

import androidx.activity.result.ActivityResultLauncher;

import com.peldalio.sdk.android.core.IntentCreationParams;

/** A payment screen: the launcher its host activity registered for the payment SDK's card form. */
public interface PaymentView {
    ActivityResultLauncher<IntentCreationParams> getHostActivity();
}
