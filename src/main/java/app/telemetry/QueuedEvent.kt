package app.telemetry

/** An event that waits in the queue until the next event that is sent. */
interface QueuedEvent
