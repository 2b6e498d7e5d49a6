/*
 * Opens driving directions to the store by building a Google Maps directions URL and firing an
 * ACTION_VIEW intent. The store is read from the shared Ref at click time.
 */
package app.order.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.cart.AppPrefs
import app.analytics.util.NumberFormatter as LocationHelper
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.Store
import kotlin.jvm.internal.Ref

class DirectionsClickListener(private val storeRef: Ref.ObjectRef<Store?>, private val fragment: OrderTypeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val uri = Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("travelmode", "driving")
                .appendQueryParameter("destination",  "${storeRef.element?.attributes?.lat},${storeRef.element?.attributes?.lng}")

        if(LocationHelper.isLocationAvailable()) {
            // The origin is added only when location is available, and it uses the saved order
            // coordinates rather than a live fix.
            uri.appendQueryParameter("origin", "${AppPrefs.getInstance().getOrderLatitude()},${AppPrefs.getInstance().getOrderLongitude()}")
        }

        val mapIntent = Intent(Intent.ACTION_VIEW, uri.build())
        try {
            // A detached fragment has no activity, so nothing opens; a launch failure is printed
            // and swallowed.
            fragment.activity?.startActivity(mapIntent)
        } catch (e: Exception) {e.printStackTrace()
        }
    }
}
