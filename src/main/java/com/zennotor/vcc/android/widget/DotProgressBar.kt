/*
 * Draws DOT_COUNT dots in a row, with one at full alpha and the rest dimmed. A repeating
 * ValueAnimator advances highlightedDot by one every STEP_DURATION_MS and redraws on each change.
 * It starts when the view becomes shown and is cancelled when the view is hidden or detached.
 * onDraw reads only that index and the paint.
 */
package com.zennotor.vcc.android.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * "Is typing" indicator: a row of dots of which one at a time is highlighted, moving from left to
 * right while the view is shown.
 */
class DotProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val DOT_COUNT = 3
        private const val STEP_DURATION_MS = 300L
        private const val DIMMED_ALPHA = 80
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var highlightedDot = 0
    private var animator: ValueAnimator? = null

    fun setDotColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A dot is 6 dp, and the wanted width holds DOT_COUNT dots plus the gaps between them,
        // each gap one dot wide. At density 2 that is 12 px high and 12 × 5 = 60 px wide.
        val dot = (6 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(dot * (DOT_COUNT * 2 - 1), widthMeasureSpec), resolveSize(dot, heightMeasureSpec))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown also checks every ancestor, so hiding a parent stops the animation and showing
        // it again restarts it.
        if (isShown) startAnimation() else stopAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    private fun startAnimation() {
        // Repeated visibility callbacks would otherwise start a second animator alongside the
        // first.
        if (animator != null) {
            return
        }
        animator = ValueAnimator.ofInt(0, DOT_COUNT).apply {
            duration = STEP_DURATION_MS * DOT_COUNT
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // animatedValue runs from 0 to DOT_COUNT and reaches DOT_COUNT only at the very
                // end of a cycle; the modulo maps that value to dot 0.
                val dot = (it.animatedValue as Int) % DOT_COUNT
                if (dot != highlightedDot) {
                    highlightedDot = dot
                    invalidate()
                }
            }
            start()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width is split into 2·DOT_COUNT−1 equal cells, with the dots in the even cells. At
        // 60 px, the spacing is 12 and the centres fall at 6, 30 and 54.
        val spacing = width / (DOT_COUNT * 2 - 1).toFloat()
        val radius = minOf(spacing, height.toFloat()) / 2f
        // Alpha is overridden for each dot and then restored, so the alpha of a colour set through
        // setDotColor survives between draws.
        val baseAlpha = paint.alpha
        for (i in 0 until DOT_COUNT) {
            paint.alpha = if (i == highlightedDot) 255 else DIMMED_ALPHA
            canvas.drawCircle(spacing * (2 * i) + spacing / 2f, height / 2f, radius, paint)
        }
        paint.alpha = baseAlpha
    }
}
