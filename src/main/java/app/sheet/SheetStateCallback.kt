package app.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A bottom sheet's callback told of its state (state first) and of its sliding. */
abstract class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
    abstract fun onSheetStateChanged(state: Int, view: View)

    abstract fun onSheetSlide(view: View)

    override fun onStateChanged(bottomSheet: View, newState: Int) = onSheetStateChanged(newState, bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = onSheetSlide(bottomSheet)
}
