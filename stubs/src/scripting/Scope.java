// Stand-in for the measurement library's internal script scope (not served under this name): named values, with a parent.
package scripting;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;

public class Scope {
    public final Scope parent;
    public final HashMap<String, o_2> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public Scope createChild() {
        return new Scope(this);
    }

    public void assign(String name, o_2 value) {
        values.put(name, value);
    }

    public o_2 get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent == null ? null : parent.get(name);
    }
}
