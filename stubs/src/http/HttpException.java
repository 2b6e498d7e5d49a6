// Stand-in for an HTTP client's failed-status exception (the reply it carries), as the coroutine adapter raises it.
package http;

public class HttpException extends RuntimeException {
    public final HttpResponse2 response;

    public HttpException(HttpResponse2 response) {
        super("HTTP " + response.code);
        this.response = response;
    }
}
