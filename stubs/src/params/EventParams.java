// Stand-in for the analytics SDK's event parameters (internal): the extras that came with the event.
package params;

import android.os.Bundle;

public class EventParams {
    public Bundle extras;

    public EventParams(Bundle extras) {
        this.extras = extras;
    }
}
