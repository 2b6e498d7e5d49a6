// Stand-in for the address SDK's edit screen (the maker's address SDK is not served): M() is its screen content, which
// has nothing to draw here.
package com.garvatro.address.ui.edit

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import com.garvatro.address.model.AddressEditState

open class AddressEditActivity : ComponentActivity() {
    companion object {
        @JvmStatic
        fun M(activity: AddressEditActivity, state: AddressEditState, composer: Composer, changed: Int) = Unit
    }
}
