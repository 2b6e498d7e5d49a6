/*
 * Binder interface reporting a Status through separate failure and success methods.
 */
package app.callbacks3;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatusFailure(Status status);

    void onStatusSuccess(Status status);
}
