package inject;

import dagger.hilt.EntryPoints;

/** Adapter: Hilt's EntryPoints.get (the component of a holder, as an entry point) under the name the activity calls. */
public final class EnumEntries {
    private EnumEntries() {
    }

    public static <T> T entryPoint(Class<T> entryPoint, Object holder) {
        return EntryPoints.get(holder, entryPoint);
    }
}
