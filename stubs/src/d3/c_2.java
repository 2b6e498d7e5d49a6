// Stand-in for the Facebook SDK's app events activity tracker (the SDK is not served); only its class is named.
package d3;

public final class c_2 {
    private c_2() {
    }
}
