// Adapter: a visitor of a list's states (obfuscated AndroidX internals).
package visit;

public interface ItemVisitor {
    void visit(ItemSource source, int state);
}
