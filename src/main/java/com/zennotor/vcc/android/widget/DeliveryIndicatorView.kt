/*
 * Draws one circle that fills the view: a ring until setDelivered(true) is called, then a filled
 * disc. setColor and setDelivered only change state and invalidate. onDraw chooses the paint style
 * from the flag on every draw.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Small dot next to a sent chat message: a ring while the message is on its way, filled once it
 * has been delivered.
 */
class DeliveryIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        // The stroke is 1.5 dp, for example 3 px at density 2.
        strokeWidth = 1.5f * resources.displayMetrics.density
    }

    private var delivered = false

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setDelivered(delivered: Boolean) {
        this.delivered = delivered
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 8 dp, for example 16 px at density 2, and resolveSize lets an exact or smaller
        // limit from the parent win.
        val size = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = if (delivered) Paint.Style.FILL else Paint.Style.STROKE
        // Subtracting the stroke width keeps the ring inside the bounds, because half of a stroke
        // lies outside the radius. For example, 16 px with a 3 px stroke gives a radius of 6.5.
        val radius = (minOf(width, height) - paint.strokeWidth) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
