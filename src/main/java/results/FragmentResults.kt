package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands a screen's result to the screen below it (the fragment result under the key "auth"). */
object FragmentResults {
    const val KEY = "auth"

    @JvmStatic
    fun send(fragment: Fragment, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(KEY, result)
    }
}
