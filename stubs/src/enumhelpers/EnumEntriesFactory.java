package enumhelpers;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;

/** Adapter: Kotlin's enumEntries(values()) (the list behind an enum's entries) under the name the Java enums call. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return new Entries<>(values.clone());
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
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
