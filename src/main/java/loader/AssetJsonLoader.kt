package loader

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** The promotion screen's answer to the screen that opened it (the fragment result under "promotion"). */
object AssetJsonLoader {
    const val PROMOTION_RESULT = "promotion"

    @JvmStatic
    fun navigateWithArgs(fragment: Fragment, result: Bundle) {
        fragment.setFragmentResult(PROMOTION_RESULT, result)
    }
}
