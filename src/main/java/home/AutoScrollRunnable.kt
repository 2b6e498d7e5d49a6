package home

import com.ixravel.newmenu.views.NewMenuHomePageFragment

/** Turns the banners (kind 0) or the top slides (kind 1) of the menu home to the next page every 8 seconds. */
class AutoScrollRunnable(val fragment: NewMenuHomePageFragment, val slides: ArrayList<*>, val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded || slides.isEmpty()) {
            return
        }
        val pager = if (kind == 0) fragment.binding.bannersPager else fragment.binding.slidesPager
        pager.currentItem = (pager.currentItem + 1) % slides.size
        val handler = if (kind == 0) fragment.bannerHandler else fragment.sliderHandler
        handler?.postDelayed(this, 8000L)
    }
}
