// Stand-in for the analytics SDK's on-device model, which is not served: no model, no predictions.
package ml;

public final class ModelInference {
    private ModelInference() {
    }

    public static String[] predict(PredictionEventType task, float[][] features, String[] texts) {
        return null;
    }
}
