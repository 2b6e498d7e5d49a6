package app.base

/** The alert dialogs' show listener (styles their buttons) under the name these callers use. */
typealias DialogShowListener = baseui.DialogShowListener
