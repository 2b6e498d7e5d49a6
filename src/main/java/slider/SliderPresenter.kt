/*
 * Runs two independent asynchronous loads that both end in the private two-argument loadSlides,
 * which always calls back: with the parsed slides on success, or an empty list on error.
 * loadSliders fetches the slides of the application's configured slider into sliders.
 * loadMidSliders first lists all sliders, then fetches the slides of the one labelled as mid into
 * midSliders. When a load cannot start, or the slider listing fails, the view is shown the list
 * already held.
 */
package slider

import app.analytics2.ApiClient
import app.api.CmsApi
import app.cart.AppPrefs
import app.solo.util.ResponseCallback
import com.ixravel.solosdk.api.models.objects.Slide
import com.ixravel.solosdk.api.models.objects.Slider
import org.json.JSONObject
import sliderview.SliderView

/**
 * Loads the home's slides: the top slides come from the application's slider, the banners from the
 * slider labelled as the middle banner.
 */
class SliderPresenter(val view: SliderView) {
    /**
     * The list starts empty and is replaced whole by each finished load, including with an empty
     * list after a failed slides request.
     */
    @JvmField
    var sliders = ArrayList<Slide>()

    @JvmField
    var midSliders = ArrayList<Slide>()

    /**
     * This is evaluated on every use, so each request reads ApiClient.getInstance() afresh.
     */
    private val api get() = ApiClient.getInstance()

    fun loadSlides() = loadSliders()

    fun loadSliders() {
        // A null application, attributes or sliderId all become 0, meaning no slider: the held
        // list is shown without a request.
        val sliderId = AppPrefs.getInstance().getApplication()?.attributes?.sliderId ?: 0
        if (sliderId == 0) {
            view.showSlides(sliders)
            return
        }
        loadSlides(sliderId.toString()) { slides ->
            sliders = slides
            view.showSlides(slides)
        }
    }

    fun loadMidSliders() {
        api.enqueue((api.service as CmsApi).getSliders(api.headers()), object : ResponseCallback {
            override fun onSuccess(response: Any?) {
                // A response that is not a JSONObject, or has no "data" array, gives length 0, so
                // no slider matches.
                val data = (response as? JSONObject)?.optJSONArray("data")
                // data!! is reached only when the length is above 0, so data is not null there.
                val mid = (0 until (data?.length() ?: 0)).map { Slider.parse(data!!.getJSONObject(it)) }
                    .firstOrNull { it.label?.contains("mid", true) == true }
                if (mid == null) {
                    view.showBanners(midSliders)
                } else {
                    loadSlides(mid.id) { slides ->
                        midSliders = slides
                        view.showBanners(slides)
                    }
                }
            }

            override fun onError(error: Any?) {
                view.showBanners(midSliders)
            }
        })
    }

    private fun loadSlides(sliderId: String, done: (ArrayList<Slide>) -> Unit) {
        api.enqueue((api.service as CmsApi).getSlides(sliderId, api.headers()), object : ResponseCallback {
            override fun onSuccess(response: Any?) {
                val data = (response as? JSONObject)?.optJSONArray("data")
                val slides = ArrayList<Slide>()
                for (i in 0 until (data?.length() ?: 0)) {
                    slides.add(Slide.parse(data!!.getJSONObject(i)))
                }
                done(slides)
            }

            // A failed request reports an empty list, so the caller's held list is emptied and
            // nothing is shown.
            override fun onError(error: Any?) {
                done(ArrayList())
            }
        })
    }
}
