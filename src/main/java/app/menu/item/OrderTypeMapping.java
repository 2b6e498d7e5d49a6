/*
 * Abstract class with no members; only the type itself is declared.
 */
package app.menu.item;

public abstract class OrderTypeMapping {
}
