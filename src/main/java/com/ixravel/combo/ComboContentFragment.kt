package com.ixravel.combo

import app.base.BaseFragment
import app.menu.item2.ComboMealClickListener2

/**
 * A step of the combo meal screen. Next (or Add on the last step) asks the shown step to queue its
 * choice: a step moves on only once its choice is complete; the last step adds the meal to the bag.
 */
open class ComboContentFragment : BaseFragment() {

    /** Whether this is the last step, whose button adds the meal. */
    open val isLastStep: Boolean
        get() = false

    /** The shown step ends the loading view that Back puts up while the pager moves. */
    override fun onResume() {
        super.onResume()
        (activity as? ComboMealActivity)?.toggleContentVisibility(true)
    }

    open fun addToQueue() {
        val activity = activity as? ComboMealActivity ?: return
        val binding = activity.binding ?: return
        ComboMealClickListener2(binding, activity, if (isLastStep) 1 else 0).onClick(null)
        // A step that does not move on (its choice incomplete) lets the screen take touches again;
        // the add keeps them blocked until its answer comes.
        if (!isLastStep) activity.touchBlocked = false
    }
}
