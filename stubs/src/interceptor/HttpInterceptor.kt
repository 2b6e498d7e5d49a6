package interceptor

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/** Adapter: the obfuscated name of OkHttp's logging interceptor; hands on to an HttpLoggingInterceptor. */
class HttpInterceptor(val interceptor: HttpLoggingInterceptor) : Interceptor by interceptor
