// Stand-in for a Firebase event subscriber (obfuscated Firebase internals): it receives an event's type and payload.
package n7;

public class f_2 {
    public Object lastType;
    public Object lastPayload;

    public void c(Object type, Object payload) {
        lastType = type;
        lastPayload = payload;
    }
}
