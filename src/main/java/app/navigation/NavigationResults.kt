package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** The guest screen's result, which the screen that opened it reads. */
object NavigationResults {
    const val KEY = "guest"

    @JvmStatic
    fun setResult(fragment: Fragment, result: Bundle) {
        fragment.setFragmentResult(KEY, result)
    }
}
