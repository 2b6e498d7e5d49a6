package app.combo

import android.view.View
import app.databinding.ComboSheetBinding

/**
 * Posted once a combo sheet's lists have laid out: kind 0 swaps the loading view for the content,
 * any other kind stops the modifiers' shimmer and shows the item's details.
 */
class ComboRunnable(private val panel: ComboSheetBinding, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                panel.loadingView.visibility = View.GONE
                panel.contentView.visibility = View.VISIBLE
            }
            else -> {
                panel.content.shimmerLayout.stopShimmer()
                panel.content.shimmerLayout.visibility = View.GONE
                panel.content.grpDetail.visibility = View.VISIBLE
            }
        }
    }
}
