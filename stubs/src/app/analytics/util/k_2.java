// Stand-in for the Facebook SDK's app events logger (the SDK is not served): events are kept in memory,
// nothing is sent.
package app.analytics.util;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class k_2 {
    private static final List<String> EVENTS = new ArrayList<>();

    public k_2(Context context, String applicationId) {
    }

    /** Logs an event with its parameters. */
    public void d(Bundle parameters, String eventName) {
        synchronized (EVENTS) {
            EVENTS.add(eventName);
        }
    }

    /** Logs a purchase of the amount in the currency. */
    public void h(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit, Object operationalParameters) {
        synchronized (EVENTS) {
            EVENTS.add("fb_mobile_purchase:" + amount + " " + currency);
        }
    }

    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
