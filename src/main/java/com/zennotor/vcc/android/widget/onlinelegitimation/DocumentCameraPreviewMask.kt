/*
 * Draws an overlay for a document camera preview: a fill covering the view with a rounded
 * transparent window cut out at its centre, two vertical and two horizontal guide lines across
 * that window, and a stroked outline around it. Sizes come from styled attributes read once at
 * construction, while onDraw recomputes the window from the current width and height on every
 * pass. Changing backgroundEnabled or the stroke color invalidates the view so the next draw uses
 * the new value.
 */
package com.zennotor.vcc.android.widget.onlinelegitimation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zennotor.vcc.android.R

/**
 * Displays view with a document camera preview mask.
 */
class DocumentCameraPreviewMask @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Window width divided by its height; since onDraw divides a half-width by it, the full
         * rect keeps the same ratio.
         */
        private const val RATIO_WIDTH_TO_HEIGHT = 1.7f
    }

    private val fillPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.document_camera_preview_background)
        isAntiAlias = true
    }

    private val linesPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.document_preview_mask_line_color)
        isAntiAlias = true
    }

    private val strokePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
    }

    private var horizontalPadding: Float = 0f
    private var radius: Float = 0f
    private var verticalLineOffset: Float = 0f
    private var horizontalLineOffset: Float = 0f

    /**
     * SRC writes the fill over the layer's contents, and CLEAR then erases the window back to
     * transparent pixels.
     */
    private val src = PorterDuffXfermode(PorterDuff.Mode.SRC)
    private val clear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val previewRect = RectF()

    /**
     * Sets the background visibility in the preview
     */
    var backgroundEnabled: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Draws into a software layer, where the CLEAR mode in onDraw erases the window from this
        // view's own fill.
        @Suppress("LeakingThis")
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        @Suppress("LeakingThis")
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AilleronDocumentCameraPreviewMask,
            0, 0
        ).apply {

            // recycle in finally releases the TypedArray even if a read throws; any missing
            // attribute falls back to 0.
            try {
                horizontalPadding =
                    getDimension(R.styleable.AilleronDocumentCameraPreviewMask_ailleron_dcp_horizontal_padding, 0f)
                radius = getDimension(R.styleable.AilleronDocumentCameraPreviewMask_ailleron_dcp_radius, 0f)
                strokePaint.strokeWidth =
                    getDimension(R.styleable.AilleronDocumentCameraPreviewMask_ailleron_dcp_stroke_width, 0f)
                verticalLineOffset =
                    getDimension(R.styleable.AilleronDocumentCameraPreviewMask_ailleron_dcp_vertical_line_offset, 0f)
                horizontalLineOffset =
                    getDimension(R.styleable.AilleronDocumentCameraPreviewMask_ailleron_dcp_horizontal_line_offset, 0f)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Each line spans the whole window; vertical lines sit verticalLineOffset left and right of
     * centerX, horizontal ones horizontalLineOffset above and below centerY.
     */
    private fun drawLines(canvas: Canvas, previewRect: RectF, centerY: Float, centerX: Float) {
        val leftVerticalLineOffsetX = centerX - verticalLineOffset
        val rightVerticalLineOffsetX = centerX + verticalLineOffset
        val topHorizontalLineOffsetY = centerY - horizontalLineOffset
        val bottomHorizontalLineOffsetY = centerY + horizontalLineOffset

        canvas.drawLine(
            leftVerticalLineOffsetX,
            previewRect.top,
            leftVerticalLineOffsetX,
            previewRect.bottom,
            linesPaint
        )
        canvas.drawLine(
            rightVerticalLineOffsetX,
            previewRect.top,
            rightVerticalLineOffsetX,
            previewRect.bottom,
            linesPaint
        )
        canvas.drawLine(
            previewRect.left,
            topHorizontalLineOffsetY,
            previewRect.right,
            topHorizontalLineOffsetY,
            linesPaint
        )
        canvas.drawLine(
            previewRect.left,
            bottomHorizontalLineOffsetY,
            previewRect.right,
            bottomHorizontalLineOffsetY,
            linesPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()

        // Half-width of the window after padding on both sides; for example width 1080 and
        // horizontalPadding 40 give 500, so previewHeight is 500 / 1.7 ≈ 294.1 and the rect spans
        // centerX ± 500 by centerY ± 294.1.
        val previewWidth = (width.toFloat() - 2 * horizontalPadding) / 2
        val previewHeight = previewWidth / RATIO_WIDTH_TO_HEIGHT
        previewRect.set(centerX - previewWidth, centerY - previewHeight, centerX + previewWidth, centerY + previewHeight)

        if (backgroundEnabled) {
            fillPaint.xfermode = src
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)

            // Reusing fillPaint with CLEAR erases the window from the fill just drawn, so SRC must
            // come first.
            fillPaint.xfermode = clear
            canvas.drawRoundRect(previewRect, radius, radius, fillPaint)
        }

        // Lines and outline are drawn after the erase, so they stay visible inside the window
        // whether or not the background is shown.
        drawLines(canvas, previewRect, centerY, centerX)

        // strokePaint keeps Paint's default black until setStrokeColor is called.
        canvas.drawRoundRect(previewRect, radius, radius, strokePaint)
    }

    /**
     * Sets the preview stroke color.
     */
    fun setStrokeColor(color: Int) {
        strokePaint.color = color

        invalidate()
    }
}
