// Stand-in for Crashlytics' native component holder (crash reporting is not served): keeps the native component once it is available.
package crashlytics

import java.util.concurrent.atomic.AtomicReference

class CrashlyticsHolder {
    @JvmField
    val nativeComponent = AtomicReference<CrashlyticsHolder?>()
}
