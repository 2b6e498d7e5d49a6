package rb;

import dagger.hilt.internal.GeneratedComponentManager;

/** Adapter: Hilt's GeneratedComponentManager under its obfuscated name (a1 is generatedComponent). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object a1();

    @Override
    default Object generatedComponent() {
        return a1();
    }
}
