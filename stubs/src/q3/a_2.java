// Stand-in for the Facebook SDK's suggested-events model (the SDK is not served): predictions are not made;
// the events asked about are kept in memory.
package q3;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final List<String> ASKED = new ArrayList<>();

    private a_2() {
    }

    public static String[] j(String eventName, String buttonText, float[] dense) {
        synchronized (ASKED) {
            ASKED.add(eventName + ":" + buttonText);
        }
        return null;
    }
}
