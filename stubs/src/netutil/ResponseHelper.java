// Adapter for Volley's network helpers (not served under this name): the not-modified response and reading a body.
package netutil;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import volley.NetworkResponse;

public final class ResponseHelper {
    private ResponseHelper() {
    }

    /** A 304 answer: the cached body when the request has one. */
    public static NetworkResponse notModifiedResponse(Request<?> request, List<Header> headers) {
        Cache.Entry entry = request.getCacheEntry();
        return new NetworkResponse(304, entry == null ? null : entry.data, true, headers);
    }

    public static byte[] readBytes(InputStream in, int length, a_2 pool) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(length, 256));
        try {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
