// Stand-in for the Facebook SDK's codeless view indexer (the SDK is not served): the indexing timer and the hash
// of the last view tree sent; sending keeps the request in memory.
package d3;

import java.util.Timer;

public class j {
    public static final String e = "ViewIndexer";
    public Timer c;
    public String d;
    public Object lastRequest;

    /** Sends the indexing request, remembering the tree's hash. */
    public void b(Object request, String hash) {
        lastRequest = request;
        d = hash;
    }
}
