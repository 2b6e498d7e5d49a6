// Stand-in for the event transport SDK's scheduling callback, which is not served.
package callbacks;

public interface ScheduleCallback {
    /** Called once the event is stored, with null, or with the failure. */
    void onSchedule(Exception error);
}
