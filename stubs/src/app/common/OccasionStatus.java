// Stand-in for the analytics SDK's data-collection status (not served): collection is never granted here.
package app.common;

public enum OccasionStatus {
    NOT_GRANTED;

    public static OccasionStatus get() {
        return NOT_GRANTED;
    }
}
