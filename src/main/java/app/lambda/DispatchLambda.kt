/*
 * Gives one Function0 object several bodies, picked on each invoke by the integer kind and run on
 * the stored target, which each body casts to the type it needs. Kind 1 builds an error message
 * from a set, kind 7 hashes a map of names to values, several kinds return a fragment's arguments
 * bundle, and kind 9 returns a TextView's text. Every other kind throws
 * UnsupportedOperationException. Only target and kind are kept, so every call repeats the work
 * from scratch.
 */
package app.lambda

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
     * The app builds kind 7 (an annotation's hash) and the navigation arguments' kinds; the other
     * kinds were the libraries' own lambdas (kotlin-reflect, Room, the credential manager,
     * Navigation), which the libraries now build themselves.
     */
    override fun invoke(): Any? {
        // Each branch casts target without a check, so a null target or one whose type does not
        // match the kind fails at the cast with an exception.
        when (kind) {
            0 ->  throw UnsupportedOperationException("kotlin-reflect's lazy list")
            // joinToString uses ", " as separator and follows the set's insertion order, so a set
            // holding a then b ends the message with "a, b"; an empty set leaves nothing after
            // "input types: ".
            1 ->  return "This collections cannot be empty! input types: ${(target as LinkedHashSet<*>).joinToString()}"
            2 ->  throw UnsupportedOperationException("kotlin-reflect's callable")
            3 ->  throw UnsupportedOperationException("kotlin-reflect's property getter")
            4 ->  throw UnsupportedOperationException("kotlin-reflect's property setter")
            5 ->  throw UnsupportedOperationException("kotlin-reflect's property delegate")
            6 ->  throw UnsupportedOperationException("kotlin-reflect's type parameter bounds")
            // Each entry's value is hashed by array content rather than array identity, so two
            // maps holding equal arrays under the same keys get the same result; an Array's
            // elements are hashed with their own hashCode, so an array nested inside it still
            // counts by identity.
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
                            // Entries are added together, so their order does not change the
                            // result, and Int overflow wraps around. For example, one entry whose
                            // key hashes to 1 with Int value 5 gives 5 xor 127 = 122.
                            sum + (hash xor (k.hashCode() * 127))
                        }
            // A fragment without an arguments bundle is reported with IllegalStateException naming
            // that fragment; kinds 12, 16, 22 to 25 and 27 follow the same rule for their own
            // fragment types.
            8 ->  return (target as OrderFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            // The text is read on each invoke, so it reflects what the view shows at that moment.
            9 ->  return (target as TextView).text
            10 -> throw UnsupportedOperationException("Room's framework open helper factory")
            11 -> throw UnsupportedOperationException("kotlin-reflect's built-ins settings")
            12 ->  return (target as UpsellFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            13 ->  throw UnsupportedOperationException("a state holder's lazy value")
            14 -> throw UnsupportedOperationException("kotlin-reflect's class lookup")
            15 ->  throw UnsupportedOperationException("a lazy list of a layout's state")
            16 ->  return (target as MenuItemFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            17 -> throw UnsupportedOperationException("the credential manager's clear-credential callback")
            18 -> throw UnsupportedOperationException("the credential manager's get-credential callback")
            19 -> throw UnsupportedOperationException("kotlin-reflect's JSR-305 settings")
            20 -> throw UnsupportedOperationException("kotlin-reflect's annotation retention")
            21 -> throw UnsupportedOperationException("kotlin-reflect's annotation targets")
            22 ->  return (target as AuthFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            23 ->  return (target as GuestFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            24 ->  return (target as NewMenuFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            25 ->  return (target as PopularNowFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            26 -> throw UnsupportedOperationException("kotlin-reflect's package scope")
            27 ->  return (target as NotificationFragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            // Kind 28 and any kind outside 0 to 28, negative ones included, also throw
            // UnsupportedOperationException, so no value of kind falls through without a result or
            // an exception.
            28 ->  throw UnsupportedOperationException("Navigation's back stack state")
            else ->  throw UnsupportedOperationException("Navigation's deep link")
        }
    }
}
