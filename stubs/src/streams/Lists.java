// Adapter: RxJava's Observable.fromIterable under this package's name.
package streams;

import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static Observable<Object> fromList(List<?> list) {
        List<Object> values = new ArrayList<>();
        for (Object value : list) {
            // Skips nulls; RxJava's fromIterable would signal an error.
            if (value != null) values.add(value);
        }
        return Observable.fromIterable(values);
    }
}
