package databinding

/** The item image's binding, under the name that the full address screen reads it by. */
typealias ImageBinding = app.databinding.ImageBinding
