// Adapter: the crash report's JSON encoding under its obfuscated name, handed to the real firebase-encoders-json.
package B6

import A6.s0_2
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

class b_2(private val encoder: DataEncoder) {
    /** The report as JSON text. */
    fun e(report: s0_2): String = encoder.encode(report.fields)

    companion object {
        @JvmField
        val a = b_2(JsonDataEncoderBuilder().ignoreNullValues(true).build())
    }
}
