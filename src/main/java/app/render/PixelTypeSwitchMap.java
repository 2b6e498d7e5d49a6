/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package app.render;

public abstract class PixelTypeSwitchMap {
}
