package app.functions

/** A two-argument callback (a fragment result listener's key and bundle, or a category and item): app.compose's, under the name these callers use. */
interface ComposableContent : app.compose.ComposableContent
