package app.sections

/**
 * A custom event's field that a section maps to; mappings hold it by identity.
 */
class CustomEventField
