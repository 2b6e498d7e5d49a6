// Stand-in for the Facebook SDK's feature check state (not served here).
package app.flags

object FeatureFlagsCheck {
    @JvmField
    var started = false
}
