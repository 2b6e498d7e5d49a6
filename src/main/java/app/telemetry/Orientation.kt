package app.telemetry

/** The screen orientation that a configuration event records. */
enum class Orientation {
    Portrait, Landscape
}
