// Stand-ins for Compose's R8-named internal steps (disposable effects of transitions, the recomposer's error and
// invalidation steps, change-list operations, font and typeface caching, text edits), which the served libraries keep
// private (the typeface request and result and the context menu state are internal, and the offset an inline class, so
// taken as Any): each keeps what
// it is given; nothing here is composed.
package compose.internals

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.input.EditCommand

/** Disposes of nothing when the effect leaves. */
private fun DisposableEffectScope.nothingToDispose(): DisposableEffectResult = onDispose { }

object InfiniteTransitionKt {
    @JvmStatic
    fun a(transition: InfiniteTransition, state: Any?, scope: DisposableEffectScope): DisposableEffectResult = scope.nothingToDispose()
}

object SuspendAnimationKt {
    @JvmStatic
    fun f(content: Any?, converter: TwoWayConverter<*, *>, scope: AnimationScope<*, *>): Any = Unit
}

open class Transition {
    open class TransitionAnimationState
    open class DeferredAnimation

    companion object {
        @JvmStatic
        fun d(owner: Any?, transition: Transition, scope: DisposableEffectScope): DisposableEffectResult = scope.nothingToDispose()
    }
}

object TransitionKt {
    @JvmStatic
    fun a(transition: Transition, animation: Transition.DeferredAnimation, scope: DisposableEffectScope): DisposableEffectResult = scope.nothingToDispose()

    @JvmStatic
    fun b(transition: Transition, child: Transition, scope: DisposableEffectScope): DisposableEffectResult = scope.nothingToDispose()

    @JvmStatic
    fun e(transition: Transition, state: Transition.TransitionAnimationState, scope: DisposableEffectScope): DisposableEffectResult = scope.nothingToDispose()
}

object ContextMenuArea_androidKt {
    /** Opens the context menu at the offset. */
    @JvmStatic
    fun d(onDismiss: Function0<*>, state: Any?, offset: Any?): Any = Unit
}

open class Recomposer {
    @JvmField
    var lastError: Throwable? = null

    companion object {
        /** Records the error that stopped recomposition, with the one that caused it. */
        @JvmStatic
        fun c(recomposer: Recomposer, error: Throwable, cause: Throwable?): Any {
            recomposer.lastError = error
            return Unit
        }

        @JvmStatic
        fun b(composition: ControlledComposition, holder: Any?, value: Any?): Any = Unit
    }
}

open class Operations {
    companion object {
        @JvmStatic
        fun a(operations: Operations, name: String, value: Any?): Any = "$name = $value"
    }
}

open class FontFamilyResolverImpl {
    companion object {
        @JvmStatic
        fun a(resolver: FontFamilyResolverImpl, request: Any?, onResult: Function1<*, *>): Any = Unit
    }
}

open class TypefaceRequestCache {
    @JvmField
    val results = HashMap<Any?, Any?>()

    companion object {
        @JvmStatic
        fun a(cache: TypefaceRequestCache, request: Any?, result: Any?): Any {
            cache.results[request] = result
            return Unit
        }
    }
}

open class EditProcessor {
    companion object {
        /** Tells which of the edits failed: the failing one is marked in the text. */
        @JvmStatic
        fun a(command: EditCommand, processor: EditProcessor, failed: EditCommand): Any =
            if (command === failed) "> $command" else "  $command"
    }
}
