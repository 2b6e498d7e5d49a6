// Adapter: ButterKnife's view-binding helpers under this package's name (see binding.ButterKnifeUtils).
package bindutil;

public class ButterKnifeUtils extends binding.ButterKnifeUtils {
    protected ButterKnifeUtils() {
    }
}
