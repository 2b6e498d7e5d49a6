// Stand-in for the Facebook SDK's callback manager (the SDK is not served): there are no Facebook activity results to hand on.
package callback;

import android.content.Intent;

public class CallbackManager {
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
