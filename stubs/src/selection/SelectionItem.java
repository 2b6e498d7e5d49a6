// Adapter: a selectable entry of a list in a merged AndroidX callback (obfuscated internals).
package selection;

public class SelectionItem {
}
