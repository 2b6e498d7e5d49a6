package app.telemetry

/** The remote log's events, under the name that its queue takes them by. */
typealias TelemetryEvent = OrderedEvent
