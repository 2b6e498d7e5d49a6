package events;

import app.analytics2.ApiClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request for a file of app content (the app's content, an offer's script) at a URL, made for its
 * owner (the splash's startup loader). Calling it fetches the file and gives its text.
 */
public final class EventRequestBuilder implements Callable<Object> {
    public final Object owner;
    public final String url;

    public EventRequestBuilder(Object owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public Object call() throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = ApiClient.httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Content request failed: " + response.code() + " " + url);
            }
            return body.string();
        }
    }
}
