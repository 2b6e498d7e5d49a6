package app.requests

/** A request for a combo step's options: the options adapter, which holds the controller (contract), the groups (options) and the step (position). */
typealias OptionsRequest = app.adapters.MultiTypeAdapter
