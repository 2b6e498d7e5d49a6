/*
 * Round-trips request headers through an Android Parcel, which Robolectric supplies on the JVM.
 * After reading back through CREATOR, it checks both the content and the key order.
 */
package app.pdfviewer;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderDataTest {
    @Test
    public void headersWrittenToAParcelReadBackInOrder() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Authorization", "Bearer abc");
        headers.put("Accept-Language", "ar");
        Parcel parcel = Parcel.obtain();
        new HeaderData(headers).writeToParcel(parcel, 0);
        // Rewinds to the start of the parcel; without this, reading would begin where writing
        // stopped.
        parcel.setDataPosition(0);

        HeaderData read = HeaderData.CREATOR.createFromParcel(parcel);

        assertEquals(headers, read.getHeaders());
        // Map equality ignores order, so this line compares the key sequence, which the
        // LinkedHashMap above fixes to insertion order.
        assertEquals("[Authorization, Accept-Language]", read.getHeaders().keySet().toString());
        parcel.recycle();
    }
}
