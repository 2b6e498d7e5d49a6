// Adapter for Volley's DefaultRetryPolicy (served): its counters as fields that the network code advances.
package volley;

import com.android.volley.VolleyError;

public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {
    public int mCurrentTimeoutMs;
    public int mCurrentRetryCount;
    public final int mMaxNumRetries;
    public final float mBackoffMultiplier;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
        mCurrentTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return mCurrentRetryCount;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Only these public copies advance; the superclass's own private counters, which its
        // hasAttemptRemaining reads, keep their starting values.
        mCurrentRetryCount++;
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * mBackoffMultiplier);
        if (mCurrentRetryCount > mMaxNumRetries) {
            throw error;
        }
    }
}
