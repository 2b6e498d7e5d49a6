// Stand-ins for Play services' location update registration internals (obfuscated): the provider of the updates and the status callback that completes the registration task.
package listeners

import support.UpdateListener
import tasks.TaskSource

/** Where the location updates come from. */
interface LocationProvider

/** Completes the registration task (source) once the client answers; listener is the registration. */
class StatusCallback(@JvmField val source: TaskSource, @JvmField val listener: UpdateListener)
