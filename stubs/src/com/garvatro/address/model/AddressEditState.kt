// Stand-in for the address SDK's edit form state (the maker's address SDK is not served): the address being edited.
package com.garvatro.address.model

data class AddressEditState(val addressId: String? = null, val fields: Map<String, String> = emptyMap())
