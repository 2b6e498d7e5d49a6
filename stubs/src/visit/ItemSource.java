// Adapter: the owner of a list of states that a visitor walks (obfuscated AndroidX internals).
package visit;

public class ItemSource {
}
