// Adapter: the obfuscated name of AndroidX's DialogFragment, which the code's dialog fragments extend.
package androidx.fragment.app;

public class r_2 extends DialogFragment {
}
