// Stand-in for an image library's pooled map entry (renamed, not served under this name): a key's values in a ring of entries ordered by use.
package pool;

import java.util.ArrayList;

public final class LinkedEntry {
    public final Object key;
    public ArrayList<Object> values;
    public LinkedEntry next = this;
    public LinkedEntry prev = this;

    public LinkedEntry(Object key) {
        this.key = key;
    }
}
