// Adapter: RxJava's Single under this package's name (a source of one value or an error).
package source;

import io.reactivex.Single;

public abstract class StreamSource extends Single<Object> {
}
