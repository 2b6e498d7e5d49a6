/*
 * Routes an AdapterView selection to one of several targets chosen by variant. Variants 0 to 5
 * record the chosen country's dial code and its position on a fragment or activity. Variant 6
 * forwards to a wrapped listener, variant 7 reveals a popup's list selection, and any higher
 * variant copies a search suggestion into a SearchView's query. Only variant 6 does anything when
 * nothing is selected.
 */
package app.auth.ui

import com.ixravel.solosdk.api.models.objects.AllowedCountries
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.appcompat.widget.SearchView
import com.ixravel.auth.views.ForgotPasswordDialogFragment
import com.ixravel.auth.views.GuestActivity
import com.ixravel.auth.views.GuestFragment
import com.ixravel.auth.views.RegisterFragment
import com.ixravel.auth.views.SignUpActivity
import app.analytics.util.NumberFormatter
import popup.ListPopup

// Item-selection callbacks for several spinners and lists; the variant picks the kind of target.
class SpinnerSelectionListener(
    val target: Any?,
    val variant: Int,
) : OnItemSelectedListener {
    override fun onItemSelected(
        view: AdapterView<*>?,
        item: View?,
        position: Int,
        itemId: Long,
    ) {
        when (variant) {
            0 -> {
                val fragment = target as ForgotPasswordDialogFragment
                // Variants 0, 1, 3, 4 and 5 index their list without a bounds check, so position
                // must lie within it.
                fragment.selectedDialCode = (fragment.allowedCountries[position] as AllowedCountries).dialCode
                fragment.selectedCountryIndex = position
            }

            1 -> {
                val activity = target as GuestActivity
                 var countryCode= activity.countries[position].dialCode
                // A plus is added only when the code has none anywhere, so 965 becomes +965 before
                // NumberFormatter.format and +44 is passed as is.
                activity.dialPrefix =  NumberFormatter.format(if (!countryCode!!.contains("+")) {
                    "+$countryCode"
                }
                else{
                    countryCode
                })
                activity.selectedPrefixIndex = position
            }

            2 -> {
                var fragment = target as GuestFragment

                // Only variant 2 guards the index; an out-of-range position leaves the previous
                // dial code and index untouched.
                if (position < fragment.countries.size) {
                    fragment.dialCode = fragment.countries[position].dialCode
                    fragment.selectedCountryIndex = position
                }
            }

            3 -> {
                val fragment = target as RegisterFragment
                fragment.dialCode =  fragment.countries[position].dialCode
                fragment.selectedCountryIndex = position
            }

            4 -> {
                val fragment = target as SignInFragment
                fragment.dialCode =  fragment.allowedCountries[position].dialCode
                fragment.selectedCountryIndex = position

            }

            5 -> {
                val fragment = target as SignUpActivity
                fragment.dialCode =  fragment.allowedCountries[position].dialCode
                fragment.selectedCountryIndex = position
            }

            6 -> {
                // K5.a_2.e is called first, and then the selection is forwarded unchanged; a null
                // target skips the forward.
                K5.a_2.e("itemSelected", "", view)
                (target as OnItemSelectedListener?)?.onItemSelected(
                    view,
                    item,
                    position,
                    itemId
                )
            }

            7 -> {
                // -1 is AdapterView.INVALID_POSITION, so only a real selection makes the popup
                // list's selection visible again.
                if (position != -1) {
                    (target as ListPopup).listView?.setListSelectionHidden(false)
                }
            }

            else -> {
                // The chosen suggestion's text replaces the query, which is not submitted.
                val searchView = target as SearchView
                val suggestions = searchView.suggestionsAdapter
                // With no suggestions adapter the query is set to null.
                searchView.setQuery(suggestions?.convertToString(suggestions.getItem(position) as android.database.Cursor?), false)
            }
        }
    }

    override fun onNothingSelected(view: AdapterView<*>?) {
        // Only variant 6 forwards onNothingSelected; every other variant ignores it.
        when (variant) {
            6 -> {
                (target as OnItemSelectedListener?)?.onNothingSelected(view)
            }
        }
    }
}
