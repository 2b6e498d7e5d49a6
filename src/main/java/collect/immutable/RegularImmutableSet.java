/*
 * Hash set built by ImmutableSet.ofArray. elements keeps the unique elements in first-seen order
 * for iteration and copying. hashTable is the open-addressing table used for lookups, and hashCode
 * is the precomputed sum. EMPTY_SET uses empty arrays for both the elements and the table.
 */
package collect.immutable;

import assets.AssetJsonLoader;

import iteration.ReadOnlyIterator;

public final class RegularImmutableSet extends ImmutableSet {
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    /**
     * Equals the table length minus one, which gives a valid slot because ofArray always uses a
     * power-of-two table length.
     */
    public final transient int mask;
    public final transient int size;
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * Its table has length 0, and contains returns false before masking, so the zero mask never
     * indexes into it.
     */
    public static final RegularImmutableSet EMPTY_SET = new RegularImmutableSet(0, 0, EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS);

    public RegularImmutableSet(int hashCode, int mask, Object[] elements, int size, Object[] hashTable) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.size = size;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (obj == null) {
            return false;
        }
        Object[] table = this.hashTable;
        if (table.length == 0) {
            return false;
        }
        // Probes the same way ofArray inserts: smear the hash, mask it, and step one slot at a
        // time. An empty slot ends the search, and tableSize's 0.7 load limit keeps at least one
        // free slot. With mask 7 and a smeared hash of 13, the probe starts at slot 5.
        int smear = AssetJsonLoader.smear(obj.hashCode());
        while (true) {
            int slot = this.mask & smear;
            Object candidate = table[slot];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            // The mask wraps the step, so from slot 7 with mask 7 the next probe is 8 & 7 = 0.
            smear = slot + 1;
        }
    }

    @Override // collect.immutable.ImmutableSet, java.util.Collection, java.util.Set
    public final int hashCode() {
        // Returns the sum stored at build time, which ImmutableSet.equals compares as a shortcut.
        return this.hashCode;
    }

    @Override // collect.immutable.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        // Builds a list over the shared elements array on first use, or uses
        // RegularImmutableList.EMPTY when the set is empty.
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            ImmutableFactory immutableFactory = ImmutableList.FACTORY;
            int count = this.size;
            if (count == 0) {
                immutableList = RegularImmutableList.EMPTY;
            } else {
                immutableList = new RegularImmutableList(this.elements, count);
            }
            this.cachedList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }
}
