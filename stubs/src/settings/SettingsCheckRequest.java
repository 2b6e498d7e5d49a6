// Adapter: Play services' location settings request (LocationSettingsRequest) under the name the address screen uses: the location requests, whether to always show the prompt and whether BLE is needed.
package settings;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.List;

public final class SettingsCheckRequest {
    public final LocationSettingsRequest request;

    public SettingsCheckRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        request = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(alwaysShow).setNeedBle(needBle).build();
    }
}
