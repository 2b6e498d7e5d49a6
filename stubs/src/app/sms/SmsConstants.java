// Stand-in for the SMS retriever API's binder protocol level (Google Play services, not on this device).
package app.sms;

public final class SmsConstants {
    public static final int LEVEL = 0;

    private SmsConstants() {
    }
}
