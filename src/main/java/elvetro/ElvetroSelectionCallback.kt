/*
 * Receives choices from the color and maker dialogs. It closes the dialog, shows the choice on the
 * fragment's form, stores it in the fragment's pending fields and then refreshes the confirm
 * button. Kind matters only for onClose, where it chooses which dialog to dismiss.
 */
package elvetro

import android.view.View
import com.bumptech.glide.Glide
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker
import dialogs.ContainerClickListener
import dialogs.IndexedClickListener
import app.glide.visibility.ImageLoadListener
import java.util.Locale

class ElvetroSelectionCallback(
    private val fragment: ElvetroFragment,
    private val kind: Int,
) : ContainerClickListener, IndexedClickListener {
    override fun onColorSelected(colorCode: String?) {
        fragment.carListDialog!!.dismiss()
        fragment.pendingCarId = colorCode
        val binding = fragment.binding
        binding.colorPlaceholder.visibility = View.GONE
        binding.colorImage.visibility = View.VISIBLE
        // Any "#" is stripped and a single one prepended, so "FF0000" and "#FF0000" both become
        // "#FF0000"; a null code throws.
        binding.colorImage.setImageDrawable(
            android.support.v4.media.session.a_2.m("#" + colorCode!!.replace("#", ""))
        )
        ElvetroFragment.updateConfirmEnabled(fragment)
    }

    override fun onClose() {
        when (kind) {
            0 -> fragment.carListDialog!!.dismiss()
            else -> fragment.secondaryListDialog!!.dismiss()
        }
    }

    override fun onMakerSelected(maker: CarMaker?, name: String?) {
        fragment.secondaryListDialog!!.dismiss()
        val binding = fragment.binding
        binding.defaultCarImage.visibility = View.GONE
        // A null name means a maker picked from the list, so its image is shown and its id is
        // stored in pendingColor. A name means free text, so the text is shown and stored in
        // pendingMaker. Each path clears the other field.
        if (name == null) {
            val imgUrl = maker?.attributes?.imageUri
            binding.makerImage.visibility = View.VISIBLE
            binding.makerNameText.visibility = View.GONE
            val defaultImg = "https://cdn.assets-host.example/system/default-image.png"
            // An empty URI, the text "null", or a URI that already points at the default image all
            // load the default image.
            val url = if (imgUrl.isNullOrEmpty() || imgUrl.equals("null", ignoreCase = true)) {
                defaultImg
            } else if (imgUrl.lowercase(Locale.getDefault()).contains("default-image.png")) {
                defaultImg
            } else imgUrl
            // The image is requested at 80 by 80 pixels with full disk caching and a circle crop.
            val req = Glide.c(fragment.context).f(fragment)
                .l(url)
                .a(com.bumptech.glide.request.RequestOptions().override(80, 80))
                .s(false)
                .e(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .a(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            req.E(ImageLoadListener(1))
            req.C(binding.makerImage)
            fragment.pendingColor = maker?.id
            fragment.pendingMaker = null
        } else {
            binding.makerImage.visibility = View.GONE
            binding.makerNameText.visibility = View.VISIBLE
            fragment.pendingMaker = name
            fragment.pendingColor = null
            binding.makerNameText.text = name
        }
        ElvetroFragment.updateConfirmEnabled(fragment)
    }
}
