/*
 * Routes several unrelated callback interfaces through one class, where the integer action chooses
 * what a call does. The a method forwards a value to one of Y_2's methods. The c method builds a
 * component from one of the registrars, or builds an S6.d_2 from lookups on the p_2 container. The
 * apply method turns an s0_2 report into UTF-8 bytes through b_2.a.e. Methods a and c both read
 * the same action field.
 */
package app.firebase

import A6.s0_2
import B6.b_2
import M0.Y_2
import M0.a0_2
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import firebase.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import java.nio.charset.Charset
import t6.p_2

/**
 * Shared implementation of several small callbacks; [action] selects which one a call runs.
 */
class CallbackDispatcher(val action: Int) :
    R3.d_2, t6.d_2, g.b_2, OnCompleteListener<Any?>, M0.Z_2, O5.C_2, OnSuccessListener<Any?>, OnFailureListener, R3.g_2 {

    constructor(function: Function1<*, *>, action: Int) : this(action)

    override fun a(callback: Y_2, value: a0_2) {
        // Codes 10 to 13 each call a specific Y_2 method. Every other code, including the ones c
        // uses, falls through to d.
        when (action) {
            10 -> callback.f(value)
            11 -> callback.g(value)
            12 -> callback.e(value)
            13 -> callback.a()
            else -> callback.d()
        }
    }

    /**
     * The cast throws ClassCastException for any input that is not an s0_2.
     */
    override fun apply(input: Any?): Any? {
        val report = input as s0_2
        // Naming UTF-8 explicitly keeps the bytes independent of the platform's default charset.
        return b_2.a.e(report).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Codes 5, 8 and 18 delegate to their registrars. Any other code builds S6.d_2 from the
     * Context, the d() result of l6.e_2, and the c and d lookups for S6.e_2 and p7.b_2.
     */
    override fun c(component: p_2): Any = when (action) {
        5 -> TransportRegistrar.a(component)
        8 -> FirebaseDynamicLinkRegistrar.a(component)
        18 -> FirestoreRegistrar.a(component)
        else -> S6.d_2(
            component.a(Context::class.java),
            component.a(l6.e_2::class.java).d(),
            component.c(S6.e_2::class.java),
            component.d(p7.b_2::class.java)
        )
    }

    override fun d(result: Any?) {
    }

    override fun f(e: Exception) {
    }

    override fun onComplete(task: Task<Any?>) {
    }

    override fun onSuccess(result: Any?) {
        result as Void?
    }

    override fun onFailure(e: Exception) {
        e.message
    }
}
