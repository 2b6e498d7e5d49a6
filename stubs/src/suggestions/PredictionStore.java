// Stand-in for the analytics SDK's prediction store, which is not served: predictions kept in memory.
package suggestions;

import java.util.HashMap;
import java.util.Map;

public final class PredictionStore {
    private static final Map<String, String> PREDICTIONS = new HashMap<>();

    private PredictionStore() {
    }

    public static synchronized void addPrediction(String key, String prediction) {
        PREDICTIONS.put(key, prediction);
    }

    public static synchronized String getPrediction(String key) {
        return PREDICTIONS.get(key);
    }
}
