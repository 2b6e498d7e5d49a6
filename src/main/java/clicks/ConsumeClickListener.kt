package clicks

import android.view.View

/** Takes the clicks on an overlay, so that the views under it get none while it shows. */
class ConsumeClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
