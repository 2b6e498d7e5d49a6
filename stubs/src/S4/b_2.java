// Adapter: Play services' settings client (LocationServices.getSettingsClient) under its short names: b(activity) the client, d(request) checks the location settings, b(listener) on the check hands its completion to the listener.
package S4;

import android.app.Activity;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class b_2 {
    private final Activity activity;
    private final SettingsClient client;

    private b_2(Activity activity) {
        this.activity = activity;
        this.client = LocationServices.getSettingsClient(activity);
    }

    public static b_2 b(Activity activity) {
        return new b_2(activity);
    }

    public Check d(c_2 request) {
        return new Check(activity, client.checkLocationSettings(request.request));
    }

    /** A location settings check in progress. */
    public static final class Check {
        private final Activity activity;
        public final Task<LocationSettingsResponse> task;

        Check(Activity activity, Task<LocationSettingsResponse> task) {
            this.activity = activity;
            this.task = task;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Check b(Object listener) {
            if (listener instanceof OnCompleteListener) {
                task.addOnCompleteListener(activity, (OnCompleteListener) listener);
            } else if (listener instanceof OnSuccessListener) {
                task.addOnSuccessListener(activity, (OnSuccessListener) listener);
            }
            return this;
        }
    }
}
