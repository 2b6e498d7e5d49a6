package errors

/** A failed request's message, as a screen's error live data carries it. */
class ErrorEvent(val message: String?)
