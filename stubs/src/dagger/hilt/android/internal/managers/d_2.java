package dagger.hilt.android.internal.managers;

/** Adapter: the obfuscated name of one of Hilt's component builder entry points (a marker on the hand-written components). */
public interface d_2 {
}
