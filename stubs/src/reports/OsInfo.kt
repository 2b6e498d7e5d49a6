// Stand-in for Firebase Crashlytics' report of the operating system (obfuscated internal): version, platform, build version and whether the device is rooted.
package reports

class OsInfo(
    @JvmField val version: String,
    @JvmField val platform: Int,
    @JvmField val buildVersion: String,
    @JvmField val jailbroken: Boolean,
)
