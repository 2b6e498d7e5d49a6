package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/** The views of the country choice (layout fragment_countries): its list and confirm button. */
class FragmentCountriesBinding(val root: View, val confirmButton: MaterialButton, val countriesList: RecyclerView)
