package androidx.fragment.app;

/** Adapter: AndroidX's DialogFragment under the obfuscated name that the dialog hosts extend. */
public class r_2 extends DialogFragment {
}
