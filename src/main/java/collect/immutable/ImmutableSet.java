/*
 * Base of the immutable sets, and home of the factory that chooses between the empty, singleton
 * and hash-table forms. ofArray removes duplicates in place using an open-addressing table sized
 * by tableSize. It returns EMPTY_SET, a SingletonImmutableSet or a RegularImmutableSet carrying
 * that table, the unique elements and their summed hash. Equality follows the Set rules of equal
 * size and containment, and serialization goes through SerializedForm.
 */
package collect.immutable;

import assets.AssetJsonLoader;

import com.google.protobuf.O_2;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int NONE = 0;
    /**
     * Subclasses fill this with a list view on first use and reuse it for iteration and copying.
     */
    public transient ImmutableList cachedList;

    /**
     * Returns the smallest power of two that keeps the load at or under 0.7, with a minimum count
     * of 2. For 5 elements, highestOneBit(4)<<1 gives 8, and 8*0.7 = 5.6 is at least 5, so 8; for
     * 6, 5.6 < 6 doubles to 16. Counts from 751619276 up get 2^30, and counts of 2^30 or more
     * throw.
     */
    public static int tableSize(int i) {
        int max = Math.max(i, 2);
        boolean fits = true;
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        if (max >= 1073741824) {
            fits = false;
        }
        if (fits) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    /**
     * Only the first i slots of elements are read. The array is rewritten so that unique elements
     * are packed to the front in first-seen order and the rest are nulled. A null element throws
     * NullPointerException naming its index.
     */
    public static ImmutableSet ofArray(int i, Object... elements) {
        Object[] stored;
        if (i == 0) {
            return RegularImmutableSet.EMPTY_SET;
        }
        if (i != 1) {
            int tableSize = tableSize(i);
            int mask = tableSize - 1;
            Object[] table = new Object[tableSize];
            int hashSum = 0;
            int uniqueCount = 0;
            for (int index = 0; index < i; index++) {
                Object element = elements[index];
                if (element != null) {
                    int hashCode = element.hashCode();
                    int smear = AssetJsonLoader.smear(hashCode);
                    while (true) {
                        // Uses linear probing: a collision moves to the next slot, and the mask
                        // wraps past the end. An element equal to one already stored is skipped,
                        // so the first occurrence is kept.
                        int slot = smear & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            uniqueCount++;
                            // Sums the raw hash codes, not the smeared ones, so the total equals
                            // the element-hash sum that hashCode computes.
                            hashSum += hashCode;
                            break;
                        } else if (existing.equals(element)) {
                            break;
                        } else {
                            smear = slot + 1;
                        }
                    }
                } else {
                    throw new NullPointerException(O_2.j(index, "at index "));
                }
            }
            // Clears the slots left over after duplicates were dropped, so the array holds only
            // the unique prefix.
            Arrays.fill(elements, uniqueCount, i, (Object) null);
            if (uniqueCount == 1) {
                Object single = elements[0];
                Objects.requireNonNull(single);
                return new SingletonImmutableSet(single);
            } else if (tableSize(uniqueCount) < tableSize / 2) {
                return ofArray(uniqueCount, elements);
            } else {
                int length = elements.length;
                // Trims the array when fewer than three quarters of it is used. For a length of 8
                // the threshold is 4+2 = 6, so 5 unique elements are copied into a length-5 array
                // and 6 keep the original.
                if (uniqueCount < (length >> 1) + (length >> 2)) {
                    stored = Arrays.copyOf(elements, uniqueCount);
                } else {
                    stored = elements;
                }
                return new RegularImmutableSet(hashSum, mask, stored, uniqueCount, table);
            }
        } else {
            Object single = elements[0];
            Objects.requireNonNull(single);
            return new SingletonImmutableSet(single);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two regular sets carry a precomputed hash, so differing hashes prove inequality without
        // a containment check.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                // If containsAll throws NullPointerException or ClassCastException, the sets are
                // treated as unequal.
                try {
                    if (size() == set.size()) {
                        if (containsAll(set)) {
                            return true;
                        }
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public int hashCode() {
        // Adds up the element hashes, counting null as 0, as the Set contract requires.
        int i = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            i += next != null ? next.hashCode() : 0;
            i = ~(~i);
        }
        return i;
    }

    /**
     * Direct deserialization is refused; writeReplace writes every set as a SerializedForm of its
     * elements.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(toArray(ImmutableCollection.EMPTY_ARRAY));
    }
}
