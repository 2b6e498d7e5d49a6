// Stand-in for kotlinx.serialization's internal type key (not served under this name): equal when the wrapped types are.
package serialization;

import java.util.Objects;

import kotlin.reflect.KType;

public final class KTypeWrapper {
    public final KType type;

    public KTypeWrapper(KType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KTypeWrapper && Objects.equals(((KTypeWrapper) o).type, type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }
}
