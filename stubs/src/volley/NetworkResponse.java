// Adapter for Volley's NetworkResponse (served): the constructor without a network time.
package volley;

import com.android.volley.Header;

import java.util.List;

public class NetworkResponse extends com.android.volley.NetworkResponse {
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, List<Header> allHeaders) {
        super(statusCode, data, notModified, 0L, allHeaders);
    }
}
