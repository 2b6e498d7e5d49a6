// Adapter: RxJava's SingleSource under this package's name.
package streams;

public interface SingleSource extends io.reactivex.SingleSource<Object> {
}
