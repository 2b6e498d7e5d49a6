package pages

import androidx.fragment.app.Fragment
import app.menu.item2.ComboMealController

/** A step of the combo meal screen: its page and the index of the combo component it shows. */
class PageEntry(@JvmField val page: Fragment, @JvmField val position: Int) : ComboMealController.SubCategoryDataQueueHolder(page)
