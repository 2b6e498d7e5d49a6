// Stand-in for the Facebook SDK's fetched app settings (not served here).
package app.settings

class RequestSettings(@JvmField val featureEnabled: Boolean)
