// Stand-in for the Facebook SDK's app events settings (not served here): when queued events are sent.
package settings

import sdk.FlushMode

object FlushSettings {
    @JvmStatic
    var mode: FlushMode = FlushMode.AUTO

    @JvmStatic
    fun flushMode(): FlushMode = mode
}
