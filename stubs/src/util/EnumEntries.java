// Adapter: Kotlin's enum entries (an enum's constants as an immutable list) built from the values, under this name.
package util;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumEntries {
    private EnumEntries() {
    }

    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> of(E[] values) {
        return new Entries<>(values.clone());
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements kotlin.enums.EnumEntries<E>, RandomAccess {
        private final E[] values;

        Entries(E[] values) {
            this.values = values;
        }

        @Override
        public E get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
