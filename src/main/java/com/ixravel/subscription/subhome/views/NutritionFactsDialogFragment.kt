package com.ixravel.subscription.subhome.views

import androidx.fragment.app.DialogFragment

/** The subscription meal's nutrition facts, shown as a dialog; its close control dismisses it (ActionClickListener kind 2). */
class NutritionFactsDialogFragment : DialogFragment()
