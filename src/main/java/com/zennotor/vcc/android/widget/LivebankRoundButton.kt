package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Round icon button of the call screens. It can show a notification dot in its top right corner
 * (new chat message, new file) and take its round background colours from the customisation.
 */
class LivebankRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private val notificationPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var notificationVisible = false

    fun setNotificationColor(color: Int) {
        notificationPaint.color = color
        invalidate()
    }

    fun showNotification(show: Boolean) {
        if (notificationVisible != show) {
            notificationVisible = show
            invalidate()
        }
    }

    /**
     * Round background: background colours while not selected, foreground colours while pressed
     * or selected.
     */
    fun setBackgroundDrawableColor(
        backgroundColor: Int,
        foregroundColor: Int,
        backgroundStrokeColor: Int,
        foregroundStrokeColor: Int
    ) {
        val strokeWidth = (resources.displayMetrics.density).toInt().coerceAtLeast(1)
        fun circle(fill: Int, stroke: Int) = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(fill)
            setStroke(strokeWidth, stroke)
        }
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), circle(foregroundColor, foregroundStrokeColor))
            addState(intArrayOf(android.R.attr.state_selected), circle(foregroundColor, foregroundStrokeColor))
            addState(intArrayOf(), circle(backgroundColor, backgroundStrokeColor))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (notificationVisible) {
            val radius = minOf(width, height) / 10f
            canvas.drawCircle(width - radius * 2f, radius * 2f, radius, notificationPaint)
        }
    }
}
