/*
 * Holds a combo item row binding and picks one language's text from a Translated name.
 */
package app.menu.items

import androidx.recyclerview.widget.RecyclerView
import com.ixravel.solosdk.api.models.objects.Translated
import app.databinding.ComboItemBinding

class LocalizedItemViewHolder(val binding: ComboItemBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Matching ignores case, so "EN-US" returns the English text and "FR" the French; any other
     * locale, including plain "en", falls back to the Arabic text.
     */
    fun localize(locale:String, name: Translated): String {
        return when {
            locale.equals("en-us", ignoreCase = true) -> name.english
            locale.equals("fr", ignoreCase = true) -> name.french
            else -> name.arabic
        }
    }
}
