/*
 * One abstract class wraps a single value and reads it back through casts to whatever type each
 * member expects, so which members work depends on the constructor that stored it. The map-style
 * reads go to a ConcurrentHashMap, offer fills a deque capped at 20 entries, log passes an entry
 * to each configured writer, and dispose shuts down a service's scheduler. The shimmer path copies
 * styled attributes onto a wrapped Shimmer in readAttributes, then rebuilds its four-stop gradient
 * in build. Call build after any change to colors, intensity, dropoff or shape. Subclasses supply
 * builder and the three parse, validate and create hooks.
 */
package shimmer

import android.content.Context
import android.content.res.TypedArray
import annotations.Annotated
import annotations.Annotations
import com.facebook.shimmer.R
import com.google.crypto.tink.shaded.protobuf.G
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.protobuf.O_2
import common.AuthFormBinding
import io.ably.lib.types.ReadOnlyMap
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import logging.LogWriter
import logging.LoggerConfig
import logging.UiRunnable
import app.callback.MeasurementService
import measurement.Scheduler
import measurement.ServiceConfig
import measurement.ServiceContext
import app.callback.ServiceLogger
import pool.ActivityComponent
import receivers.ReceiverValue
import time.Clock
import types.ParameterType
import util.ComboBottomSheetHolder

/**
 * Wraps a single value and exposes it through several unrelated interfaces; which members
 * apply depends on the constructor that was used.
 */
@Suppress("UNCHECKED_CAST")
abstract class ShimmerBuilderBase : Annotated, ServiceContext, ReceiverValue, ReadOnlyMap<Any?, Any?> {
    /**
     * Set once by whichever constructor ran and never reassigned; any member whose cast does not
     * match the stored type throws ClassCastException.
     */
    @JvmField
    val value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    constructor(service: MeasurementService) {
        AuthFormBinding.checkNotNull(service)
        this.value = service
    }

    constructor(annotations: Annotations) {
        this.value = annotations
    }

    constructor(type: ParameterType) {
        this.value = type
    }

    /**
     * Picks the container from kind: 7 gives a deque for offer, 8 gives the map behind the map
     * members, and every value other than 5, 7 or 8 gives a fresh Shimmer for build and
     * readAttributes.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> value = kotlin.collections.p_2()
            7 -> {
                @Suppress("UNUSED_VARIABLE")
                val chars = ComboBottomSheetHolder.chars
                // The starting capacity of 20 matches the limit that offer enforces, so the deque
                // never has to grow.
                value = ArrayDeque<ActivityComponent>(20)
            }
            8 -> value = ConcurrentHashMap<Any?, Any?>()
            else -> value = Shimmer()
        }
    }

    /**
     * Ignores the wrapped value and returns the shared immutable empty map.
     */
    open fun getDefaultMap(): Map<Any?, Any?> {
        return Collections.EMPTY_MAP
    }

    /** Returns the key to the pool unless it already holds 20 entries. */
    open fun offer(key: ActivityComponent) {
        // Needs the deque from kind 7. When the pool is full the key is dropped silently: at 19
        // entries an offer brings it to 20, and the next offer is ignored.
        val queue = value as ArrayDeque<ActivityComponent>
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    /** Passes the entry to every configured log writer. */
    open fun log(severity: UiRunnable, tag: String?, message: String, throwable: Throwable?) {
        // Writers are called in list order. The writer takes the message before the tag, the
        // reverse of this method's parameter order. If one writer throws, later writers never
        // receive the entry.
        for (writer in (value as LoggerConfig).logWriters as List<LogWriter>) {
            writer.log(severity, message, tag, throwable)
        }
    }

    override fun getConfig(): ServiceConfig {
        throw NullPointerException()
    }

    open fun dispose() {
        // Needs a stored MeasurementService. The scheduler goes through
        // MeasurementService.ensureInitialized before dispose is called on it.
        val scheduler = (value as MeasurementService).scheduler
        MeasurementService.ensureInitialized(scheduler)
        scheduler.dispose()
    }

    /**
     * This and the other map members need the map from kind 8; ConcurrentHashMap throws
     * NullPointerException for a null key or value passed to containsKey, containsValue or get.
     */
    override fun containsKey(key: Any?): Boolean {
        return (value as ConcurrentHashMap<Any?, Any?>).containsKey(key)
    }

    /**
     * The parameter hides the field of the same name, so the wrapped map has to be reached through
     * this.value.
     */
    override fun containsValue(value: Any?): Boolean {
        return (this.value as ConcurrentHashMap<Any?, Any?>).containsValue(value)
    }

    override fun entrySet(): Iterable<Map.Entry<Any?, Any?>> {
        // Returns the map's live entry view rather than a snapshot; its iterators are weakly
        // consistent and do not throw on concurrent changes.
        return (value as ConcurrentHashMap<Any?, Any?>).entries
    }

    override fun get(key: Any?): Any? {
        return (value as ConcurrentHashMap<Any?, Any?>).get(key)
    }

    override fun getAnnotations(): Annotations {
        return value as Annotations
    }

    override fun getType(): ParameterType {
        return value as ParameterType
    }

    override fun isEmpty(): Boolean {
        return (value as ConcurrentHashMap<Any?, Any?>).isEmpty()
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    override fun keySet(): Iterable<Any?> {
        return (value as ConcurrentHashMap<Any?, Any?>).keys
    }

    override fun getScheduler(): Scheduler {
        throw NullPointerException()
    }

    override fun getLogger(): ServiceLogger {
        throw NullPointerException()
    }

    override fun size(): Int {
        return (value as ConcurrentHashMap<Any?, Any?>).size
    }

    override fun values(): Iterable<Any?> {
        return (value as ConcurrentHashMap<Any?, Any?>).values
    }

    override fun getClock(): Clock {
        throw NullPointerException()
    }

    /** Refreshes the gradient colors and stop positions of the wrapped shimmer and returns it. */
    open fun build(): Shimmer {
        // Changes the wrapped Shimmer's arrays in place and returns that same instance, so whoever
        // holds it sees the update at once; both arrays need at least four slots.
        val shimmer = value as Shimmer
        val colors = shimmer.colors
        val shape = shimmer.shape
        // For any shape other than 1 the colors run base, highlight, highlight, base, giving a
        // bright band in the middle; shape 1 runs highlight, highlight, base, base, so the
        // gradient starts bright and fades.
        if (shape != 1) {
            val baseColor = shimmer.baseColor
            colors[0] = baseColor
            val highlightColor = shimmer.highlightColor
            colors[1] = highlightColor
            colors[2] = highlightColor
            colors[3] = baseColor
        } else {
            val highlightColor = shimmer.highlightColor
            colors[0] = highlightColor
            colors[1] = highlightColor
            val baseColor = shimmer.baseColor
            colors[2] = baseColor
            colors[3] = baseColor
        }
        val positions = shimmer.positions
        if (shape != 1) {
            // The band is centred on 0.5. With intensity 0 and dropoff 0.5, the stops are 0.25,
            // 0.4995, 0.5005 and 0.75; the 0.001 offset keeps the two inner stops apart when
            // intensity is 0.
            positions[0] = Math.max((1.0f - shimmer.intensity - shimmer.dropoff) / 2.0f, 0.0f)
            positions[1] = Math.max((1.0f - shimmer.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] = Math.min((shimmer.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = Math.min((shimmer.intensity + 1.0f + shimmer.dropoff) / 2.0f, 1.0f)
            return shimmer
        }
        // For shape 1 the stops count up from 0. With intensity 0.2 and dropoff 0.5 they are 0,
        // 0.2, 0.7 and 1; with intensity 0.8 the third stop is clamped from 1.3 to 1.
        positions[0] = 0.0f
        positions[1] = Math.min(shimmer.intensity, 1.0f)
        positions[2] = Math.min(shimmer.intensity + shimmer.dropoff, 1.0f)
        positions[3] = 1.0f
        return shimmer
    }

    /** Copies every shimmer attribute present in the given array onto the wrapped shimmer. */
    open fun readAttributes(array: TypedArray): ShimmerBuilderBase {
        val shimmer = value as Shimmer
        val clipToChildrenIndex = R.styleable.ShimmerFrameLayout_shimmer_clip_to_children
        // Each attribute is read only if the array has it, so missing attributes keep the
        // shimmer's current values.
        if (array.hasValue(clipToChildrenIndex)) {
            shimmer.clipToChildren = array.getBoolean(clipToChildrenIndex, shimmer.clipToChildren)
        }
        val autoStartIndex = R.styleable.ShimmerFrameLayout_shimmer_auto_start
        if (array.hasValue(autoStartIndex)) {
            shimmer.autoStart = array.getBoolean(autoStartIndex, shimmer.autoStart)
        }
        val baseAlphaIndex = R.styleable.ShimmerFrameLayout_shimmer_base_alpha
        if (array.hasValue(baseAlphaIndex)) {
            // The alpha is clamped to 0..1, scaled by 255, truncated, and placed in the top byte,
            // keeping the RGB bits. For example, 0.3 gives 76, which is 0x4C in the alpha byte.
            shimmer.baseColor = ((Math.min(1.0f, Math.max(0.0f, array.getFloat(baseAlphaIndex, 0.3f))) * 255.0f).toInt() shl 24) or
                (shimmer.baseColor and 0xffffff)
        }
        val highlightAlphaIndex = R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha
        if (array.hasValue(highlightAlphaIndex)) {
            shimmer.highlightColor = ((Math.min(1.0f, Math.max(0.0f, array.getFloat(highlightAlphaIndex, 1.0f))) * 255.0f).toInt() shl 24) or
                (shimmer.highlightColor and 0xffffff)
        }
        val durationIndex = R.styleable.ShimmerFrameLayout_shimmer_duration
        if (array.hasValue(durationIndex)) {
            // Read as an int, with the current duration narrowed as the default, then widened to
            // long. A negative value throws, but the attributes before it have already been
            // applied.
            val duration = array.getInt(durationIndex, shimmer.duration.toInt()).toLong()
            if (duration < 0L) {
                throw IllegalArgumentException(
                    androidx.compose.foundation.lazy.layout.i_2.p(duration, "Given a negative duration: ")
                )
            }
            shimmer.duration = duration
        }
        val repeatCountIndex = R.styleable.ShimmerFrameLayout_shimmer_repeat_count
        if (array.hasValue(repeatCountIndex)) {
            shimmer.repeatCount = array.getInt(repeatCountIndex, shimmer.repeatCount)
        }
        val repeatDelayIndex = R.styleable.ShimmerFrameLayout_shimmer_repeat_delay
        if (array.hasValue(repeatDelayIndex)) {
            val repeatDelay = array.getInt(repeatDelayIndex, shimmer.repeatDelay.toInt()).toLong()
            if (repeatDelay < 0L) {
                throw IllegalArgumentException(
                    androidx.compose.foundation.lazy.layout.i_2.p(repeatDelay, "Given a negative repeat delay: ")
                )
            }
            shimmer.repeatDelay = repeatDelay
        }
        val repeatModeIndex = R.styleable.ShimmerFrameLayout_shimmer_repeat_mode
        if (array.hasValue(repeatModeIndex)) {
            shimmer.repeatMode = array.getInt(repeatModeIndex, shimmer.repeatMode)
        }
        val directionIndex = R.styleable.ShimmerFrameLayout_shimmer_direction
        if (array.hasValue(directionIndex)) {
            val direction = array.getInt(directionIndex, shimmer.direction)
            // Only 1, 2 and 3 are kept as they are; every other direction, including unexpected
            // integers, becomes 0.
            if (direction != 1) {
                if (direction != 2) {
                    if (direction != 3) {
                        shimmer.direction = 0
                    } else {
                        shimmer.direction = 3
                    }
                } else {
                    shimmer.direction = 2
                }
            } else {
                shimmer.direction = 1
            }
        }
        val shapeIndex = R.styleable.ShimmerFrameLayout_shimmer_shape
        if (array.hasValue(shapeIndex)) {
            // Shape is reduced to two cases: 1 stays 1 and any other value becomes 0, which
            // matches the two branches in build.
            if (array.getInt(shapeIndex, shimmer.shape) != 1) {
                shimmer.shape = 0
            } else {
                shimmer.shape = 1
            }
        }
        val dropoffIndex = R.styleable.ShimmerFrameLayout_shimmer_dropoff
        if (array.hasValue(dropoffIndex)) {
            val dropoff = array.getFloat(dropoffIndex, shimmer.dropoff)
            // Zero is allowed and only negative values are rejected. The same rule holds for
            // intensity, width ratio and height ratio below; tilt is taken without a check.
            if (dropoff < 0.0f) {
                throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
            }
            shimmer.dropoff = dropoff
        }
        val fixedWidthIndex = R.styleable.ShimmerFrameLayout_shimmer_fixed_width
        if (array.hasValue(fixedWidthIndex)) {
            // The dimension is converted to whole pixels by the array, and a negative result is
            // rejected.
            val dimensionPixelSize = array.getDimensionPixelSize(fixedWidthIndex, shimmer.fixedWidth)
            if (dimensionPixelSize < 0) {
                throw IllegalArgumentException(O_2.j(dimensionPixelSize, "Given invalid width: "))
            }
            shimmer.fixedWidth = dimensionPixelSize
        }
        val fixedHeightIndex = R.styleable.ShimmerFrameLayout_shimmer_fixed_height
        if (array.hasValue(fixedHeightIndex)) {
            val dimensionPixelSize = array.getDimensionPixelSize(fixedHeightIndex, shimmer.fixedHeight)
            if (dimensionPixelSize < 0) {
                throw IllegalArgumentException(O_2.j(dimensionPixelSize, "Given invalid height: "))
            }
            shimmer.fixedHeight = dimensionPixelSize
        }
        val intensityIndex = R.styleable.ShimmerFrameLayout_shimmer_intensity
        if (array.hasValue(intensityIndex)) {
            val intensity = array.getFloat(intensityIndex, shimmer.intensity)
            if (intensity < 0.0f) {
                throw IllegalArgumentException("Given invalid intensity value: $intensity")
            }
            shimmer.intensity = intensity
        }
        val widthRatioIndex = R.styleable.ShimmerFrameLayout_shimmer_width_ratio
        if (array.hasValue(widthRatioIndex)) {
            val widthRatio = array.getFloat(widthRatioIndex, shimmer.widthRatio)
            if (widthRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid width ratio: $widthRatio")
            }
            shimmer.widthRatio = widthRatio
        }
        val heightRatioIndex = R.styleable.ShimmerFrameLayout_shimmer_height_ratio
        if (array.hasValue(heightRatioIndex)) {
            val heightRatio = array.getFloat(heightRatioIndex, shimmer.heightRatio)
            if (heightRatio < 0.0f) {
                throw IllegalArgumentException("Given invalid height ratio: $heightRatio")
            }
            shimmer.heightRatio = heightRatio
        }
        val tiltIndex = R.styleable.ShimmerFrameLayout_shimmer_tilt
        if (array.hasValue(tiltIndex)) {
            shimmer.tilt = array.getFloat(tiltIndex, shimmer.tilt)
        }
        // Returns whatever builder() gives rather than this. It does not call build, so the
        // gradient arrays still hold their old values until build runs.
        return builder()
    }

    @Throws(G::class)
    abstract fun parseFrom(p1: h_2?): a_2

    /**
     * Declared to throw GeneralSecurityException, so Java callers must catch or declare it.
     */
    @Throws(GeneralSecurityException::class)
    abstract fun validate(p1: a_2)

    abstract fun create(p1: a_2): a_2

    /**
     * Supplies the object that readAttributes returns after applying attributes.
     */
    abstract fun builder(): ShimmerBuilderBase
}
