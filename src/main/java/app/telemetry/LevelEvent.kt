package app.telemetry

/** An event logged at a level; the queue holds back those above its threshold. */
interface LevelEvent {
    val level: Enum<*>
}
