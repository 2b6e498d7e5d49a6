/*
 * Keeps state for AmountViewBinding.loadPdf between suspensions. On resume it stores the result,
 * sets the top bit of flags, and re-enters loadPdf with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pdfviewer

import app.cart4.AmountViewBinding
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.C_2

class StateContinuation(private val owner: AmountViewBinding, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var loader: AmountViewBinding? = null
    var path: String? = null
    var fileName: String? = null
    var holder: C_2? = null
    var flags: Int = 0
    override fun invokeSuspend(res: Any?): Any? {
        result = res
        flags = flags or Int.MIN_VALUE
        return owner.loadPdf(null, null, this)
    }
}
