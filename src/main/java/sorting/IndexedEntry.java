package sorting;

/** An entry with its place in a list, which the comparator sorts such entries by. */
public class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
