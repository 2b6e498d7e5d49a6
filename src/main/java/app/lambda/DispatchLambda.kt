package app.lambda

import Dc.H_2
import Dc.K_2
import Dc.L_2
import Dc.M_2
import Dc.N_2
import Dc.O_2
import Dc.P_2
import Dc.s0_2
import Dc.u0_2
import Dc.x0_2
import Jc.Q_2
import Mc.S_2
import android.database.sqlite.SQLiteOpenHelper
import android.widget.TextView
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.GuestFragment
import com.ixravel.history.views.OrderFragment
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.PopularNowFragment
import com.ixravel.notification.views.NotificationFragment
import com.ixravel.upsell.UpsellFragment
import java.util.LinkedHashSet
import kotlin.jvm.internal.Lambda

/** Function object whose body is picked by [kind]; [target] is the value that body works on. */
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * A kind outside 0 to 28 falls to the last branch, which requires target to be a String.
     */
    override fun invoke(): Any? {
        // This empty map is the fallback for kinds 20 and 21 when nothing matches. It is never
        // returned for other kinds.
        var sl: Any? = emptyMap<Any?, Any?>()
        when (kind) {
            // Yields null, not an empty list, when b is null.
            0 ->  return (target as m_2).b?.invoke() as List<*>?
            1 ->  return "This collections cannot be empty! input types: ${(target as LinkedHashSet<*>).joinToString()}"
            2 ->  return x0_2.a((target as H_2<*>).g())
            3 ->  return K_2(target as L_2<*>)
            4 ->  return M_2(target as N_2<*>)
            5 ->  return O_2(target as P_2<*>)
            6 ->  return (target as u0_2).a.upperBounds.map { s0_2(it, null) }
            7 ->  return (target as Map<String, Any>)
                        .entries
                        .fold(0) { sum, (k, v) ->
                            val hash =
                                when (v) {
                                    is BooleanArray -> v.contentHashCode()
                                    is CharArray -> v.contentHashCode()
                                    is ByteArray -> v.contentHashCode()
                                    is ShortArray -> v.contentHashCode()
                                    is IntArray -> v.contentHashCode()
                                    is FloatArray -> v.contentHashCode()
                                    is LongArray -> v.contentHashCode()
                                    is DoubleArray -> v.contentHashCode()
                                    is Array<*> -> v.contentHashCode()
                                    else -> v.hashCode()
                                }
                            // Annotation-style hash: each entry adds its value hash XOR 127 times
                            // its key hash, and the sum makes the result independent of entry
                            // order. Arrays hash by content, so equal contents give equal hashes;
                            // an empty map gives 0.
                            sum + (hash xor (k.hashCode() * 127))
                        }
            // Fragment arguments must already be set; a null bundle fails fast with
            // IllegalStateException.
            8 ->  return (target as OrderFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            9 ->  return (target as TextView).text
            10 -> {
                val config = target as H0.i_2
                val helper: SQLiteOpenHelper = H0.h_2(config.a, config.b, p7.c_2(9), config.c)
                // Write-ahead logging is set on the helper before it is handed out.
                helper.setWriteAheadLoggingEnabled(config.e)
                return helper
            }
            11 -> {
                val settings = target as Ic.k_2
                // This computation may run only once. It is cleared below after use, so a second
                // invoke fails here with AssertionError.
                val computation = settings.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val result = computation.invoke() as Ic.i_2
                // Cleared only after a successful run. If the computation throws, it stays set and
                // the next invoke runs it again.
                settings.f = null
                return result
            }
            12 ->  return (target as UpsellFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            13 ->  return ((target as Q_2).b as (Any?) -> Any?).invoke(g_2.a) as sd.o_2
            14 -> {
                val source = target as Kc.j
                return source.a.i(source.b).i()
            }
            15 ->  return (target as S_2).l.value as List<*>
            16 ->  return (target as MenuItemFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            17 -> {
                (target as He.v_2).onError(T.a_2("Your device doesn't support credential manager", "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"))
                return Unit
            }
            18 -> {
                (target as He.u_2).onError(T.g_2("Your device doesn't support credential manager"))
                return Unit
            }
            19 ->  return (target as Sc.z_2).run {
                            // buildSet keeps insertion order and drops duplicate descriptions, so
                            // the array may be shorter than the inputs.
                            buildSet {
                                add(a.description)
                                // The local copy lets the null check smart-cast b.
                                val previous = b
                                if (previous != null) {
                                    add("under-migration:${previous.description}")
                                }
                                for ((configuredVersion, sinceVersion) in c) {
                                    add("@$configuredVersion:${sinceVersion.description}")
                                }
                            }.toTypedArray()
                        }
            // Yields the empty fallback unless d is a Pc.v_2 and its name maps to a retention
            // entry.
            20 ->  return ((target as Tc.i_2).d as? Pc.v_2)?.run {
                val retention = (Tc.e_2.b as Map<*, *>)[id.g_2.e(this.b.name).b()] as Kc.m_2?
                if (retention != null) nd.i_2(id.b_2.j(Gc.n_2.v), id.g_2.e(retention.name)) else null
            }?.let {
                val predicate = Tc.c_2.c
                mapOf(Pair(predicate, it))
            } ?: sl
            // A Pc.h_2 contributes its whole list and a lone Pc.v_2 is wrapped in a one-element
            // list. Any other d yields the empty fallback.
            21 ->  return ((target as Tc.j).d.run {
                when (this) {
                    is Pc.h_2 -> Tc.e_2.a(this.a())
                    is Pc.v_2 -> Tc.e_2.a(listOf(this))
                    else -> null
                }
            })?.let {
                val hint = Tc.c_2.b
                mapOf(Pair(hint, it))
            } ?: sl
            22 ->  return (target as AuthFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            23 ->  return (target as GuestFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            24 ->  return (target as NewMenuFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            25 ->  return (target as PopularNowFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            26 ->  return (target as Wc.d_2).let { scope ->
                val packageFragment = scope.c
                (n3.h_2.j0(packageFragment.j, Wc.r_2.n[0]) as Map<*, *>).values
                    .mapNotNull { (scope.b.b as Vc.a_2).d.a(packageFragment, it as Oc.b_2) }
                    .let { a.a_2.u(it) }
                    .toTypedArray()
            }
            27 ->  return (target as NotificationFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            28 ->  return (target as androidx.navigation.y).let { androidx.navigation.Q_2(it.a, it.v_3) }
            else ->  return androidx.navigation.D_2(target as String, null, null)
        }
    }
}
