// Stand-in for the address SDK's button view (the maker's address SDK is not served): c() presses the address button,
// which tells the click handler.
package com.garvatro.address.ui.view

import androidx.compose.runtime.MutableState
import app.listener.IndexedClickListener
import garvatro.ComponentName

object AddressButtonViewKt {
    @JvmStatic
    fun c(pressed: MutableState<Any?>, component: ComponentName.Address, listener: IndexedClickListener): Any {
        listener.onClick(0)
        return Unit
    }
}
