// Stand-in for the Facebook SDK's callback manager (the SDK is not served): there are no Facebook activity results to hand on.
package callbacks;

import android.content.Intent;

public class ActivityComponent {
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
