// Stand-in for a library's platform version check (renamed internal): the device's API level.
package platformversion

object PlatformVersion {
    @JvmField
    val current: Int? = android.os.Build.VERSION.SDK_INT
}
