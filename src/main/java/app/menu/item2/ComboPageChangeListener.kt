/*
 * Keeps the combo screen's step controls in line with the pager: each selected page moves the
 * segment progress bar, and the last page swaps the next button for the footer.
 */
package app.menu.item2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import bindings.ComboItemBinding2
import com.ixravel.combo.ComboMealActivity

class ComboPageChangeListener(
    val binding: ComboItemBinding2,
    val activity: ComboMealActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        binding.segmentProgress.setPosition(position)
        // With five pages, position 4 gives 5 >= 5 and shows the footer; positions 0 to 3 show the
        // next button.
        if (position + 1 >= activity.pendingSelections.size) {
            binding.footer.visibility = View.VISIBLE
            binding.btnNext.visibility = View.GONE
        } else {
            binding.footer.visibility = View.GONE
            binding.btnNext.visibility = View.VISIBLE
        }
    }
}
