// Stand-in for the analytics SDK's button-text prediction task, which is not served.
package suggestions;

public class PredictionEventTask {
    /** The screen whose buttons are predicted. */
    public final String screenName;

    public PredictionEventTask(String screenName) {
        this.screenName = screenName;
    }
}
