package core;

/** How serious a logged event is. */
public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR
}
