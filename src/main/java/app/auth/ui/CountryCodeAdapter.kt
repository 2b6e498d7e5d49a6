/*
 * Supplies the dial-code rows of a country spinner, one row per AllowedCountries entry, with item
 * IDs equal to positions.
 */
package app.auth.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixravel.R
import com.ixravel.solosdk.api.models.objects.AllowedCountries

class CountryCodeAdapter(context: Context, val countries: ArrayList<AllowedCountries>) :
    BaseAdapter() {
    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return countries.size
    }

    override fun getItem(position: Int): Any {
        return countries[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a new row with attachToRoot false, which leaves the parent to add it.
        val view: View = inflater.inflate(R.layout.custom_spinner_items, parent, false)

        val name = view.requireViewById<TextView>(R.id.countryCode)

        val isoCode = countries[position].dialCode

        // dialCode must be non-null; a leading plus is added only when missing, so 965 shows as
        // +965 and +44 stays +44.
        name.text = if (isoCode!!.startsWith("+")) isoCode else "+$isoCode"

        return view
    }
}
