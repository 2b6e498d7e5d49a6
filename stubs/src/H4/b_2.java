package H4;

import dagger.hilt.EntryPoints;

/** Adapter: Hilt's EntryPoints.get under its obfuscated name (entry point type first). */
public final class b_2 {
    private b_2() {
    }

    public static <T> T k(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
