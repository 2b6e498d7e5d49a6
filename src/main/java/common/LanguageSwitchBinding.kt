/*
 * Wraps an inflated language switch layout and looks up its button group and its French, English
 * and Arabic buttons once, at construction.
 */
package common

import android.view.View
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.ixravel.R

/** The side menu's language switch (the included layout language_switch). */
class LanguageSwitchBinding(val container: View) {
    /**
     * requireViewById throws when the id is absent, so binding a view without these children fails
     * immediately.
     */
    val buttonGroup: SegmentedButtonGroup = container.requireViewById<SegmentedButtonGroup>(R.id.language_button_group)
    val frenchButton: SegmentedButton = container.requireViewById<SegmentedButton>(R.id.language_french_button)
    val englishButton: SegmentedButton = container.requireViewById<SegmentedButton>(R.id.language_english_button)
    val arabicButton: SegmentedButton = container.requireViewById<SegmentedButton>(R.id.language_arabic_button)

    /**
     * bind lets Java call LanguageSwitchBinding.bind(view) statically.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): LanguageSwitchBinding = LanguageSwitchBinding(view)
    }
}
