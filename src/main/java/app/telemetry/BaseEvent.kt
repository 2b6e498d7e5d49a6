package app.telemetry

/** The event classes' base under the name they extend it by. */
typealias BaseEvent = OrderedEvent
