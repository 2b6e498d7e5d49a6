// Stand-in for the analytics SDK's model task types, which are not served.
package ml;

public enum PredictionEventType {
    MTML_APP_EVENT_PREDICTION
}
