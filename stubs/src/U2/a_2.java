// Stand-in for the HTTP inspector's interceptor under its obfuscated name (the inspector is not served): logs each call's method, URL and status.
package U2;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class a_2 implements Interceptor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Log.d("Http", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
