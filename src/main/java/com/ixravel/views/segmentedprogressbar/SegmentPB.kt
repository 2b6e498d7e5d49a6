/*
 * Draws a horizontal bar of equal-width segments, filling every segment whose index is at most
 * position in the selected colours and the rest in the plain colours. Each setter clamps its value
 * and calls invalidate, so onDraw picks up the change on the next frame. setViewPager copies the
 * pager's current item and then keeps position in step through a page-change callback.
 */
package com.ixravel.views.segmentedprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A bar of equal segments, one per step; the segments up to the current position are drawn in the
 * selected colours. Tied to a pager, it follows the pager's page.
 */
class SegmentPB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var segmentCount = 1
        private set
    var position = 0
        private set

    private var strokeColor = Color.LTGRAY
    private var backgroundColor = Color.LTGRAY
    private var selectedStrokeColor = Color.DKGRAY
    private var selectedBackgroundColor = Color.DKGRAY
    /**
     * The gap between neighbouring segments is 4 dp in pixels. onDraw takes one gap fewer than
     * there are segments out of the width.
     */
    private val gap = 4f * resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = resources.displayMetrics.density }
    private val rect = RectF()

    fun setSegmentCount(count: Int) {
        // There is always at least one segment, so onDraw never divides by zero. Position is
        // clamped again because a smaller count can leave it past the last segment.
        segmentCount = maxOf(count, 1)
        position = position.coerceIn(0, segmentCount - 1)
        invalidate()
    }

    fun setPosition(position: Int) {
        // Out-of-range positions are clamped. For example, 7 with 5 segments becomes 4, which
        // selects every segment, and -2 becomes 0, which still selects the first.
        this.position = position.coerceIn(0, segmentCount - 1)
        invalidate()
    }

    fun setSegmentStrokeColor(color: Int) { strokeColor = color; invalidate() }
    fun setSegmentBackgroundColor(color: Int) { backgroundColor = color; invalidate() }
    fun setSegmentSelectedStrokeColor(color: Int) { selectedStrokeColor = color; invalidate() }
    fun setSegmentSelectedBackgroundColor(color: Int) { selectedBackgroundColor = color; invalidate() }

    /** Follows the pager: the selected segments end at its current page. */
    fun setViewPager(pager: ViewPager2) {
        setPosition(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = setPosition(position)
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The right-hand width is the view's own, since the local is not yet in scope. With 300 px
        // of content, 3 segments and a 12 px gap, each segment is (300 - 24) / 3 = 92 px.
        val width = (width - paddingLeft - paddingRight - gap * (segmentCount - 1)) / segmentCount
        var left = paddingLeft.toFloat()
        for (i in 0 until segmentCount) {
            rect.set(left, paddingTop.toFloat(), left + width, (height - paddingBottom).toFloat())
            // Selection is cumulative: every segment up to and including position is marked, not
            // only the current one.
            val selected = i <= position
            fill.color = if (selected) selectedBackgroundColor else backgroundColor
            stroke.color = if (selected) selectedStrokeColor else strokeColor
            canvas.drawRect(rect, fill)
            canvas.drawRect(rect, stroke)
            left += width + gap
        }
    }
}
