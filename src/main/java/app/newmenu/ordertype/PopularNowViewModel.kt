package app.newmenu.ordertype

import android.os.Bundle
import androidx.navigation.NavArgs

/** What the popular items screen is opened with: the items, as one JSON list under "menu_items". */
data class PopularNowViewModel(val cachedList: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PopularNowViewModel = PopularNowViewModel(bundle.getString("menu_items"))
    }
}
