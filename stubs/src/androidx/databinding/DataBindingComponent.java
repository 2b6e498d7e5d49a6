// Stand-in for the interface that the data binding compiler generates for the app (no binding adapters of its own).
package androidx.databinding;

public interface DataBindingComponent {
}
