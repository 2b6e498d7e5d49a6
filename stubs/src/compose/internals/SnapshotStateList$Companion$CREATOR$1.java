// Stand-in for the parcel creator of Compose's snapshot state list (an R8-named internal of the served runtime): reads
// the given number of values from the parcel.
package compose.internals;

import android.os.Parcel;

import java.util.ArrayList;

public final class SnapshotStateList$Companion$CREATOR$1 {
    private SnapshotStateList$Companion$CREATOR$1() {
    }

    public static Object a(Parcel parcel, ClassLoader loader, Integer count) {
        ArrayList<Object> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(parcel.readValue(loader));
        }
        return values;
    }
}
