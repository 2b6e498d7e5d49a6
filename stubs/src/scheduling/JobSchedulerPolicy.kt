// Stand-in for the transport runtime's upload scheduling settings (SchedulerConfig, whose values are not public there): per priority, the base delay, the longest delay and the constraints of an upload.
package scheduling

import com.google.android.datatransport.Priority

/** What an upload job needs of the device. */
enum class ConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}

class ConfigValue(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<ConstraintType>)

class JobSchedulerPolicy(@JvmField val configs: Map<Priority, ConfigValue>) {
    /** The delay before an upload: not before the backend's next allowed time, growing threefold with each attempt, at most the longest delay. */
    fun getScheduleDelay(priority: Priority, minTimestamp: Long, attemptNumber: Int): Long {
        val config = configs[priority] ?: return 0L
        val untilAllowed = minTimestamp - System.currentTimeMillis()
        var backoff = config.delta
        for (i in 1 until attemptNumber) {
            backoff *= 3
        }
        return minOf(maxOf(untilAllowed, backoff), config.maxAllowedDelay)
    }
}
