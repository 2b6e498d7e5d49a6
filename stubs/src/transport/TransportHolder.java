// Stand-in for the data transport library's holder of a transport (internal to it).
package transport;

public class TransportHolder {
    public Object transport;
}
