package listeners

import app.auth.ui.SignInFragment
import app.widget.OnSelectionChangedListener
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.ixravel.auth.views.AuthFragment
import databinding.AuthFormBinding

/**
 * The language choice under the sign-in form ([kind] 2): English, Arabic or French by position;
 * the auth screen then restarts in that language.
 */
class SelectionChangesListener(
    private val fragment: SignInFragment,
    private val group: SegmentedButtonGroup,
    private val binding: AuthFormBinding,
    private val kind: Int,
) : OnSelectionChangedListener {
    override fun onIndexChanged(position: Int) {
        val language = when (position) {
            0 -> "en"
            1 -> "ar"
            else -> "fr"
        }
        (fragment.listener as AuthFragment?)?.changeLanguage(language)
    }
}
