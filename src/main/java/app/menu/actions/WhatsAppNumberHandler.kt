/*
 * Called with an activity, it shows or hides the WhatsApp help button depending on whether a
 * usable number exists. When a number exists, it hooks the button up to MultiActionClickListener.
 * Type 0 expects a MainActivity and uses listener code 0; any other type expects a
 * NavigationActivity and uses code 1.
 */
package app.menu.actions

import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

class WhatsAppNumberHandler(private val whatsapp: String?, private val fragment: OrderFragment, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val activity: MainActivity
        val mainActivity: NavigationActivity
        when (type) {
            0 -> {
                activity = p1 as MainActivity
                // A usable number is not null, not blank after trimming characters at or below
                // space, and not the word "null" in any case. For example, " NULL " counts as no
                // number.
                if (whatsapp != null && whatsapp.trim { it <= ' ' }.isNotEmpty() && !whatsapp.trim { it <= ' ' }
                        .equals("null", true)
                ) {
                    activity.setHelpVisible(true)
                    // The untrimmed string is passed on; the listener trims it only when clicked.
                    activity.binding.toolbar.whatsappButton.setOnClickListener(
                        MultiActionClickListener(
                            activity,
                            whatsapp,
                            fragment,
                            0
                        )
                    )

                } else activity.setHelpVisible(false)
            }
            else -> {
                mainActivity = p1 as NavigationActivity
                if (whatsapp != null && whatsapp.trim { it <= ' ' }.isNotEmpty() && !whatsapp.trim { it <= ' ' }
                        .equals("null", true)
                ) {
                    // Same check as type 0, but it toggles the footer instead of the help button.
                    mainActivity.setFooterVisible(true)
                    mainActivity.binding.toolbar.whatsappButton.setOnClickListener(
                        MultiActionClickListener(
                            mainActivity,
                            whatsapp,
                            fragment,
                            1
                        )
                    )

                } else mainActivity.setFooterVisible(false)
            }
        }
    }
}
