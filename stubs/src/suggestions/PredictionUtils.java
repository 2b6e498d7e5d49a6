// Stand-in for the analytics SDK's prediction helpers, which are not served: no features are read, so no prediction is made.
package suggestions;

import org.json.JSONObject;

public final class PredictionUtils {
    private PredictionUtils() {
    }

    /** The view's features for the model; none here. */
    public static float[] extractFeatures(JSONObject view, String appName) {
        return null;
    }

    /** The text that the model reads: the button's text, the screen and the app. */
    public static String buildText(String buttonText, String screenName, String appName) {
        return buttonText + " | " + screenName + ", " + appName;
    }

    /** Records a prediction as an event; nothing is sent. */
    public static void recordPrediction(String prediction, String buttonText, float[] features) {
    }
}
