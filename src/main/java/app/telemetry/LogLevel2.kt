package app.telemetry

/** A log record's severity, lowest first. */
enum class LogLevel2 {
    Verbose, Debug, Info, Warning, Error
}
