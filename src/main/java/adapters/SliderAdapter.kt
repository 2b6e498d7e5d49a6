/*
 * Pages a list of slides, each page inflated from item_home_slide with Glide loading its imageUri
 * into the image. The list is kept as given, so its size and entries are read on every count and
 * bind.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixravel.R
import com.ixravel.solosdk.api.models.objects.Slide

/** The pages of a slide pager: one image per slide. */
class SliderAdapter(val context: Context, val presenter: Any, val slides: ArrayList<*>) :
    RecyclerView.Adapter<SliderAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the view is created if the layout has no slide_image.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.slide_image)!!
    }

    override fun getItemCount(): Int = slides.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_slide, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // slides is untyped, so each entry is cast to Slide, and an entry of another type throws
        // ClassCastException.
        val slide = slides[position] as Slide
        Glide.with(holder.image).load(slide.imageUri).into(holder.image)
    }
}
