// Stand-in for Material's snackbar manager's handler callback (obfuscated internal): a timed-out snackbar record is dismissed.
package messaging

import android.os.Handler
import android.os.Message

class MessageCallback(@JvmField val manager: Any?, @JvmField val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = msg.what == 0
}
