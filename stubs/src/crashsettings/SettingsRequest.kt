// Stand-in for Crashlytics' settings request (not served here): the app's identifiers.
package crashsettings

class SettingsRequest(@JvmField val googleAppId: String, @JvmField val instanceId: String?)
