package fade

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory

/** Glide's transition options for drawables, set through the factory that makes each transition. */
class FadeOptions : TransitionOptions<FadeOptions, Drawable>() {
    var transitionFactory: TransitionFactory<in Drawable>? = null
        set(value) {
            field = value
            if (value != null) transition(value) else dontTransition()
        }
}
