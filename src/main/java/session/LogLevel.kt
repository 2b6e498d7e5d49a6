package session

/** A log message's level. */
enum class LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }
