// Adapter for Volley's HTTP stack (not served under this name): performs a request with extra headers.
package network;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.a_2;

import java.io.IOException;
import java.util.Map;

public interface HttpStack {
    a_2 performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError;
}
