// Stand-in for Play services' remote call contract (what a call does on its connected client), which is internal there.
package state;

public interface StateCallback {
    void accept(Object client, Object taskSource);
}
