// Adapter: Compose's value classes (Dp, Color, Size) and node updater as Java code reaches them, for the members that decompiled code calls by their mangled JVM names (box-impl, toString-impl, setSize-uvyYCjk, Updater.set-impl); the real Compose classes do the work.
package app.adapters2

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Dp

object ComposeValues {
    /** The value as a boxed Dp (what an inspector property holds). */
    @JvmStatic
    fun boxDp(value: Float): Any = Dp(value)

    @JvmStatic
    fun dpToString(value: Float): String = Dp(value).toString()

    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    /** Sets the draw context's size from its packed form (width in the high 32 bits, height in the low). */
    @JvmStatic
    fun setSize(drawContext: DrawContext, packedSize: Long) {
        drawContext.size = Size(Float.fromBits((packedSize ushr 32).toInt()), Float.fromBits(packedSize.toInt()))
    }

    /** A node's property update: applied when the node is new or the value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
