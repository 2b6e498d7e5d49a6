package databinding

import android.view.View

/** The views of the auth screen (layout fragment_auth): the close button, the tabs and their pager. */
class AuthFragmentBinding {
    lateinit var primary: View
    lateinit var secondary: View
    lateinit var pager: View
}
