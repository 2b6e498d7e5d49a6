package app.network;

import java.util.Set;

import okhttp3.Headers;

/**
 * The status and headers of a reply of the ordering API. Header names are matched without regard
 * to case.
 */
public final class ApiResponse {
    private final int code;
    private final Headers headers;

    public ApiResponse(int code, Headers headers) {
        this.code = code;
        this.headers = headers;
    }

    public int code() {
        return code;
    }

    /** The header names, lower-cased. */
    public Set<String> headerNames() {
        java.util.Set<String> names = new java.util.TreeSet<>();
        for (String name : headers.names()) {
            names.add(name.toLowerCase(java.util.Locale.ROOT));
        }
        return names;
    }

    public String header(String name) {
        return headers.get(name);
    }
}
