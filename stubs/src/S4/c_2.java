// Adapter: Play services' location settings request (LocationSettingsRequest) under its short name: the location requests, whether to always show the prompt and whether BLE is needed.
package S4;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.List;

public final class c_2 {
    public final LocationSettingsRequest request;

    public c_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        request = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(alwaysShow).setNeedBle(needBle).build();
    }
}
