// Stand-in for the Facebook SDK's logger token redactions (not served here): tokens to hide in logged text, with their replacements.
package sdkinternal

object AccessTokenStore {
    @JvmField
    val replacements = HashMap<String, String>()
}
