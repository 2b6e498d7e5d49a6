package app.select;

import android.app.Activity;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.checkout.CheckoutActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.places.PlacesActivity;

/**
 * Holds a screen for a callback, told apart by mode: 9 the cart screen behind its promotions
 * dialog (fragment), 15 and 16 the address and order type screens waiting for the location
 * settings check (on, the location is asked for; off but fixable, the system prompt is shown), 24
 * the places screen once location is on; made with an activity alone, the checkout screen's
 * presenter (activity).
 */
@SuppressWarnings("rawtypes")
public final class UiCallbackHolder implements OnCompleteListener, OnSuccessListener {
    public final Object fragment;
    public final Object activity;
    public final int mode;

    public UiCallbackHolder(Object target, int mode) {
        this.fragment = target;
        this.activity = target;
        this.mode = mode;
    }

    public UiCallbackHolder(CheckoutActivity activity) {
        this.fragment = null;
        this.activity = activity;
        this.mode = 0;
    }

    @Override
    public void onComplete(Task task) {
        switch (mode) {
            case 15: {
                AddressActivity address = (AddressActivity) activity;
                if (task.isSuccessful()) {
                    address.checkLocationPermission();
                } else if (task.getException() instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) task.getException();
                    address.searchLauncher.launch(new IntentSenderRequest.Builder(resolvable.getResolution()).build());
                } else {
                    address.checkLocationPermission();
                }
                break;
            }
            case 16: {
                OrderTypeActivity orderType = (OrderTypeActivity) activity;
                if (task.isSuccessful()) {
                    orderType.requestLocation();
                } else if (task.getException() instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) task.getException()).startResolutionForResult((Activity) orderType, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Settings that can't be checked (no Play services here): the location is asked for as it is.
                    orderType.requestLocation();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (mode == 24) {
            ((PlacesActivity) activity).checkLocationPermission();
        }
    }
}
