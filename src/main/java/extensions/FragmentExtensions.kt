package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The fragment helpers of the menu home and the promotions screen. */
object FragmentExtensions {
    /** Listens for what a screen that the fragment opens hands back (popups answer under the key "result"). */
    @JvmStatic
    fun withFragment(fragment: Fragment, listener: (Any?, Any?) -> Any?) {
        fragment.parentFragmentManager.setFragmentResultListener("result", fragment) { key, bundle ->
            listener(key, bundle)
        }
    }

    /** Runs [block] on the main thread within the fragment's lifetime (dropped if it is destroyed first). */
    @JvmStatic
    fun launch(fragment: Fragment, block: Runnable) {
        fragment.lifecycleScope.launch { block.run() }
    }
}
