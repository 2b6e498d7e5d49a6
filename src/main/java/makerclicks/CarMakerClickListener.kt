package makerclicks

import android.view.View
import com.ixravel.elvetro.adapter.CarMakerListAdapter
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker

/** A maker row of the maker picker: tells the picker which row (the last is "Other") was chosen. */
class CarMakerClickListener(private val adapter: CarMakerListAdapter, private val position: Int, private val maker: CarMaker) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.carSelectionListener.onMakerClicked(position, maker)
    }
}
