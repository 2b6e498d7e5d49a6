// Adapter: the obfuscated static helpers the code calls as K5.a_2, handed on to the served libraries
// (Google sign-in's result reader, Hilt's state check, the Maps bitmap descriptor) and the Android log.
package K5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.Task;

public final class a_2 {
    private a_2() {
    }

    /** The Google account of a sign-in activity's result. */
    public static Task<GoogleSignInAccount> t(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void c(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    public static BitmapDescriptor g(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** Logs an event of a view. */
    public static void e(String event, String detail, Object view) {
        Log.d("K5", event + " " + detail + " " + view);
    }
}
