package app.pdfviewer

import android.util.Size
import app.menu.item2.ComboMealController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCallbackCoroutine(
    val p1: Any?,
    val p2: Int,
    val p3: Any?,
    val caseIndex: Int,
) {
    /** As launched by the combo sheet, with the (unused) continuation before the branch. */
    constructor(p1: Any?, p2: Int, p3: Any?, completion: Any?, caseIndex: Int) : this(p1, p2, p3, caseIndex)

    suspend fun invokeSuspend() {
        // caseIndex picks the branch. p1, p2 and p3 are cast to different types in each branch, so
        // they must match the branch chosen.
        when (caseIndex) {
            0 -> {
                val holder = p1 as PdfDocumentHolder
                // the size is null when no page could be opened; fall back to 1x1
                val s = (withContext(Dispatchers.IO) {
                    RenderSuspendLambda(/* caseIndex = */ 0, p2, holder, PageSizeFunction(holder, p2))
                        .invokeSuspend()
                } as Size?) ?: Size(1, 1)
                // The size is read on the IO dispatcher before the target is updated on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    PdfLoadCoroutine(p3 as ThumbnailTarget, s, 2).invokeSuspend()
                }
            }

            else -> {
                val metodo = p1 as ComboMealController
                val reference = metodo.componentsByIndex[p2]
                // If index p2 has no entry, the runnable is never called.
                if (reference != null) {
                    val p3W = p3 as UiRunnable

                    p3W.invoke(reference)
                }
            }
        }
    }
}
