package app.assets

import android.app.Activity
import androidx.fragment.app.Fragment
import app.cart.AppPrefs
import com.ixravel.base.BaseActivity

/** Helpers of the promotions and subscription screens. */
object AssetJsonLoader {
    /** A result came back to the fragment: its host's waiting dialogs are closed. */
    @JvmStatic
    fun onFragmentResult(fragment: Fragment) {
        (fragment.activity as? BaseActivity)?.dismissDialogs()
    }

    /** The concept's main colour ("#RRGGBB"). */
    @JvmStatic
    fun getThemeColor(activity: Activity): String = AppPrefs.getInstance().getColorMain()
}
