// Adapter: the obfuscated name of the fragment library's animation info: a() marks the animation ended.
package androidx.fragment.app;

public final class g_2 {
    public boolean ended;

    public void a() {
        ended = true;
    }
}
