package app.cart4

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.ixravel.database.AppDatabase

/**
 * The views of the included page header (R.layout.included_header): the toolbar, its close
 * button, its inner layout and its title. The database's facility entity dao goes under the same
 * name (AppDatabase_Impl.getFacilityEntityDao): that one holds only its database.
 */
class IncludedHeaderBinding {
    lateinit var topHeader: Toolbar
    lateinit var closeBtn: MaterialButton
    lateinit var noOrdersLayout: ConstraintLayout
    lateinit var addressTitle: TextView

    /** The database, for the facility entity dao. */
    @JvmField var db: AppDatabase? = null

    constructor(topHeader: Toolbar, closeBtn: MaterialButton, noOrdersLayout: ConstraintLayout, addressTitle: TextView) {
        this.topHeader = topHeader
        this.closeBtn = closeBtn
        this.noOrdersLayout = noOrdersLayout
        this.addressTitle = addressTitle
    }

    constructor(database: AppDatabase) {
        this.db = database
    }

    companion object {
        /** Finds the header's views under its toolbar; a missing one throws with its name. */
        @JvmStatic
        fun bind(view: View): IncludedHeaderBinding {
            fun <T : View> require(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return IncludedHeaderBinding(view as Toolbar, require(R.id.close), require(R.id.noOrdersLayout), require(R.id.title))
        }
    }
}
