package dagger.hilt.android.internal.managers;

/** Adapter: Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under its obfuscated name. */
public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
