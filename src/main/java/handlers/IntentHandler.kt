package handlers

/** A list screen that reloads its first page when asked (the orders list). */
interface IntentHandler {
    fun refresh()
}
