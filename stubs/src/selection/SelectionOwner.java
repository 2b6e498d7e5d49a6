// Adapter: the owner of a selectable list in a merged AndroidX callback (obfuscated internals).
package selection;

public class SelectionOwner {
}
