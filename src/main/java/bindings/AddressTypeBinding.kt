package bindings

/** The views of an address type choice. */
typealias AddressTypeBinding = databinding.AddressTypeBinding
