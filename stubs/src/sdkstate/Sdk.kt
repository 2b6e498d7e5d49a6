// Stand-ins for the measurement SDK's configuration state (obfuscated).
package sdkstate

object SdkConfig {
    @JvmField
    val shared = this
}

object SdkGate {
    @JvmStatic
    fun isReady(): Boolean = true
}
