// Stand-ins for the measurement SDK's service internals (obfuscated, not served under these names): its components and their start-up.
package Y4

import android.os.Bundle

/** A component that is started once. */
open class Component {
    @JvmField var started = false

    fun H0() {
        started = true
    }

    fun F0() {}
}

class Flag {
    @JvmField var value = false
    fun b(v: Boolean) {
        value = v
    }
}

class LongValue {
    private var value = 0L
    fun a(): Long = value
    fun b(v: Long) {
        value = v
    }
}

class LogLine {
    fun b(message: String) = android.util.Log.d("Measurement", message)
    fun d(message: String, a: Any?, b: Any?) = android.util.Log.w("Measurement", "$message $a $b")
}

class ServiceLog {
    @JvmField val m = LogLine()
    @JvmField val f = LogLine()
}

class m_2(@JvmField val service: k1_2) : Component() {
    fun m1() {}
}

class X_2(@JvmField val service: k1_2)

class W0_2(@JvmField val service: k1_2) : Component() {
    @JvmField val j = LongValue()
}

class b_2(@JvmField val service: k1_2) : Component()

class P_2(@JvmField val service: k1_2, @JvmField val kind: Int) : Component()

class f1_2(@JvmField val service: k1_2) : Component()

class Runner {
    fun A() {}
}

class Q_2(@JvmField val service: k1_2) {
    @JvmField val a = Runner()
}

class Config {
    @JvmField var c: Any? = null
}

/** The measurement service. */
open class k1_2 {
    @JvmField var k: X_2? = null
    @JvmField var c: m_2? = null
    @JvmField var a: Any? = null
    lateinit var i: W0_2
    @JvmField var f: b_2? = null
    @JvmField var h: P_2? = null
    @JvmField var e: f1_2? = null
    @JvmField var d: Q_2? = null
    @JvmField var q = 0
    @JvmField var r = 0
    @JvmField var m = false
    private val component = Component()
    private val config = Config()
    private val log = ServiceLog()

    fun p(): Component = component
    fun I(): Config = config
    fun s(): ServiceLog = log
    fun w() {}
    fun A() {}

    companion object {
        @JvmStatic
        fun G(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

class Settings {
    fun Q0(): Boolean = false
}

class Preferences {
    @JvmField val p = Flag()
}

class Events {
    fun N0(time: Long, params: Bundle, origin: String, name: String) {}
}

class SessionState {
    fun a() {}
}

class SessionHandler {
    @JvmField val c = SessionState()
    fun a(elapsed: Long, b1: Boolean, b2: Boolean) {}
}

/** The measurement service's parts that a background report touches. */
class g0_2 {
    @JvmField val i = ServiceLog()
    @JvmField val h = Preferences()
    @JvmField val g = Settings()
    @JvmField val p = Events()

    companion object {
        @JvmStatic fun f(log: Any?) = checkNotNull(log)
        @JvmStatic fun d(preferences: Any?) = checkNotNull(preferences)
        @JvmStatic fun e(events: Any?) = checkNotNull(events)
    }
}

class d1_2(@JvmField val a: Any, @JvmField val e: SessionHandler) : Component()

class Listener(@JvmField val c: Any)

/** The app went to the background at a time, after an elapsed time. */
class a1_2(@JvmField val c: Listener, @JvmField val a: Long, @JvmField val b: Long)
