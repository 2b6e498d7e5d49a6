// Stand-in for small functions under an obfuscated name (not a class of the served library): 27 gives a list's entries, 28 a modifier's id, 29 a value's text.
package androidx.compose.ui.text

import com.ixravel.solosdk.api.models.objects.ModifierItem

class d_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        27 -> (value as List<*>).filterNotNull()
        28 -> (value as ModifierItem).id
        else -> value?.toString()
    }
}
