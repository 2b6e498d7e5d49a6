// Stand-ins for Firebase Remote Config's fetch internals (not served here).
package app.config

/** The app's remote config (the stand-in of remoteconfig), under the name the loyalty screens read flags by. */
typealias AnalyticsTracker = remoteconfig.RemoteConfig

class FetchThrottledException(message: String?) : Exception(message)
