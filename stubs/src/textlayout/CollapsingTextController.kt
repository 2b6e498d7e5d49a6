// Stand-in for the Material library's collapsing text helper (internal): the collapsed text's typeface.
package textlayout

import android.graphics.Typeface

class CollapsingTextController {
    @JvmField
    var collapsedTypeface: Typeface? = null
    @JvmField
    var recalculations = 0

    /** Sets the typeface; true when it changed. */
    fun setCollapsedTypeface(typeface: Typeface): Boolean {
        if (collapsedTypeface == typeface) return false
        collapsedTypeface = typeface
        return true
    }

    fun recalculate(force: Boolean) {
        recalculations++
    }
}
