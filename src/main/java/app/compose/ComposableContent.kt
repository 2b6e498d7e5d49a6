package app.compose

/** A composable body or another two-argument callback, called with its two arguments (e.g. the composer and its change flags). */
interface ComposableContent : (Any?, Any?) -> Any?
