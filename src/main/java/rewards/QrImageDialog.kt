package rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/** A dialog showing a reward's QR code; its image is set once the code is drawn. */
class QrImageDialog : DialogFragment() {

    class Binding(@JvmField val qrImage: ImageView)

    @JvmField
    var bindingOrNull: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(requireContext())
        image.adjustViewBounds = true
        bindingOrNull = Binding(image)
        return image
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }
}
