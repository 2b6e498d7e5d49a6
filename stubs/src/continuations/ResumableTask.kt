// Stand-in for the coroutines library's continuation step (renamed internal): resumes on a dispatcher.
package continuations

import dispatchers.MainDispatcher

fun interface ResumableTask {
    fun resumeOn(dispatcher: MainDispatcher, value: Unit)
}
