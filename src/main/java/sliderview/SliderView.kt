package sliderview

/** A screen that shows the top slides and the banners in the middle of the home. */
interface SliderView {
    fun showSlides(slides: ArrayList<*>)

    fun showBanners(banners: ArrayList<*>)
}
