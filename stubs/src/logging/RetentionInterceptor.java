// Stand-in for the HTTP inspector's interceptor, which is not served: passes each request on unchanged.
package logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RetentionInterceptor implements Interceptor {
    public final RetentionPeriod period;

    public RetentionInterceptor(RetentionPeriod period) {
        this.period = period;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
