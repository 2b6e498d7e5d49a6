/*
 * Holds one string; toString prints it as Text(value=...).
 */
package app.qr.config

data class TextValue(val value: String) {
    override fun toString(): String = "Text(value=$value)"
}
