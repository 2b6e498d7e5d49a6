// Stand-in for the dynamic links SDK, which is not served: resolves the link handed to it into the deep link holder that the screens read (kind and id)
package links;

import android.net.Uri;

import java.util.List;

import app.constants.CardConstants;

public final class DeepLinkHandler {
    private DeepLinkHandler() {
    }

    /**
     * The link's path names what it opens and the id after it: ".../promos/12" is the kind "promos"
     * with the id "12", ".../cart" (or "cart" alone) the kind "cart" without an id.
     */
    public static void handle(String link) {
        List<String> path = Uri.parse(link).getPathSegments();
        CardConstants.sDeepLink = path.isEmpty() ? "" : path.get(0);
        CardConstants.sDeepLinkId = path.size() > 1 ? path.get(1) : "";
    }
}
