// Stand-in for a sign-in SDK's state (the SDK is not served): whether a provider's sign-in is active.
package login

object SignInFlags {
    @JvmField
    var active = false
}
