// Stand-in for a Google Play services API client (Play services are not on this device): every call fails as
// the service is not connected.
package client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import api.ClientApi;

public class GmsApiClient {
    public final Context context;
    public final ClientApi api;

    public GmsApiClient(Context context, Activity activity, ClientApi api, Object options, Object settings) {
        this.context = context;
        this.api = api;
    }

    public <T> Task<T> runCall(int method, Object call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Play services are not available")));
    }
}
