package loader

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** The promotion screen's answer to the screen that opened it (the fragment result under "result", which the promotions list listens for). */
object AssetJsonLoader {
    const val PROMOTION_RESULT = "result"

    @JvmStatic
    fun navigateWithArgs(fragment: Fragment, result: Bundle) {
        fragment.setFragmentResult(PROMOTION_RESULT, result)
    }
}
