/*
 * Callback contract that hands a single Intent result to whoever implements it.
 */
package app.auth.presenters;

import android.content.Intent;

public interface IntentCallback {
    void onIntentResult(Intent intent);
}
