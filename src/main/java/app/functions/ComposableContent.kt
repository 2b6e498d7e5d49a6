package app.functions

/** A two-argument callback (a fragment result listener's key and bundle, or a category and item). */
interface ComposableContent : (Any, Any) -> Any?
