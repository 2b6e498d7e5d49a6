// Stand-in for the analytics SDK's event listener (internal): told of each logged event.
package measurement;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
