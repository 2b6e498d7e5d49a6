// Stand-in for a font callback (renamed): told the typeface that was loaded.
package fonts

interface FontCallback {
    fun applyTypeface(typeface: android.graphics.Typeface)
}
