/*
 * Stacks a zoomable picture of the shared screen under an overlay that draws the annotations and
 * takes the drawing touches. Annotation points are stored relative to the displayed picture, from
 * 0 to 1 on each axis, so they stay on the same spot of the picture at any zoom. The view only
 * changes its annotations through showAnnotation, removeAnnotation and clearAnnotations.
 * Annotations the client finishes or erases are only reported to the ui handler, which initialize
 * must have set.
 */
package com.zennotor.vcc.shared.media.screen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zennotor.libraries.photoview.PhotoViewAttacher
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.shared.media.screen.annotations.Annotation
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenter
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationUiHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider

/**
 * Shows the agent's shared screen (zoomable through [imageAttacher]) with the annotations drawn on
 * it. While a drawing tool is selected the touches draw: Highlighter strokes, Arrow and Cursor marks,
 * and Eraser removes the client's own annotation under the finger; with None they zoom the picture.
 */
class ScreenSharingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AnnotationPresenter {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
    /**
     * Added after the image view, so it is drawn on top and gets touches first. When it declines a
     * touch, the image view and its zoom get it.
     */
    private val overlay = AnnotationOverlay(context)

    val imageAttacher: PhotoViewAttacher

    private var uiHandler: AnnotationUiHandler? = null
    private var brush: StrokeBrushConfigurationProvider? = null
    private var configuration = AnnotationsConfiguration()
    private var selfIdProvider: AnnotationSelfIdProvider? = null
    private var arrowColor = AnnotationsConfiguration.DEFAULT_ARROW_COLOR
    private var arrowTranslator: PresentationArrowTranslator? = null
    private var toolModeListener: ((ToolMode) -> Unit)? = null

    /**
     * Keyed by annotation id. Insertion order is the drawing order, and replacing an existing id
     * keeps its place.
     */
    private val annotations = LinkedHashMap<String, Annotation>()
    /**
     * The Highlighter stroke in progress, drawn as a preview; null when there is none.
     */
    private var currentPoints: MutableList<Annotation.Point>? = null
    /**
     * Stays 0 while no picture is shown, which turns off drawing and touches through pictureRect.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    var toolMode: ToolMode = ToolMode.None
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageAttacher = PhotoViewAttacher(imageView)
    }

    fun initialize(
        annotationUiHandler: AnnotationUiHandler,
        strokeBrushConfigurationProvider: StrokeBrushConfigurationProvider,
        annotationsConfiguration: AnnotationsConfiguration,
        annotationSelfIdProvider: AnnotationSelfIdProvider,
        annotationPresenterProvider: IAnnotationPresenterProvider,
        arrowSvg: String?,
        presentationArrowTranslator: PresentationArrowTranslator
    ) {
        uiHandler = annotationUiHandler
        brush = strokeBrushConfigurationProvider
        configuration = annotationsConfiguration
        selfIdProvider = annotationSelfIdProvider
        arrowTranslator = presentationArrowTranslator
        // A fill colour read from the arrow SVG takes precedence over the configured arrow colour.
        arrowColor = fillColorOf(arrowSvg) ?: annotationsConfiguration.arrowColor
        annotationPresenterProvider.presenter = this
    }

    fun setToolMode(mode: ToolMode) {
        // Reselecting the current tool keeps an unfinished stroke and does not call the listener;
        // switching tools drops the stroke.
        if (toolMode == mode) return
        toolMode = mode
        currentPoints = null
        toolModeListener?.invoke(mode)
    }

    fun setToolModeListener(listener: (ToolMode) -> Unit) {
        toolModeListener = listener
    }

    /**
     * True when the picture size changed, so the zoom has to be fitted again.
     */
    fun showImage(image: Bitmap): Boolean {
        // Also true for the first picture, since the size starts at 0 x 0. For example, 1280x720
        // after 1280x720 gives false, and 720x1280 after it gives true.
        val resized = image.width != imageWidth || image.height != imageHeight
        imageWidth = image.width
        imageHeight = image.height
        imageView.setImageBitmap(image)
        overlay.invalidate()
        return resized
    }

    fun clearImage() {
        imageView.setImageDrawable(null)
        // A zero size makes pictureRect null, so annotations are not drawn and touches pass
        // through until the next picture.
        imageWidth = 0
        imageHeight = 0
        overlay.invalidate()
    }

    override fun showAnnotation(annotation: Annotation) {
        // Posted so the map changes on the UI thread, where onDraw and the touch handler read it.
        post {
            annotations[annotation.id] = annotation
            overlay.invalidate()
        }
    }

    override fun removeAnnotation(id: String) {
        post {
            annotations.remove(id)
            overlay.invalidate()
        }
    }

    override fun clearAnnotations(authorId: String?) {
        post {
            // A null author clears every author's annotations; otherwise only that author's are
            // removed.
            annotations.values.removeAll { authorId == null || it.authorId == authorId }
            overlay.invalidate()
        }
    }

    private fun pictureRect(): RectF? =
        if (imageWidth == 0 || imageHeight == 0) null else imageAttacher.displayRect

    private fun toPicture(x: Float, y: Float): Annotation.Point? {
        val rect = pictureRect() ?: return null
        if (rect.width() <= 0f || rect.height() <= 0f) return null
        // Normalises to the picture and clamps to its edges. With left 100 and width 800, x 500
        // gives 0.5 and x 50 gives 0, so a touch outside the picture lands on its border.
        return Annotation.Point(((x - rect.left) / rect.width()).coerceIn(0f, 1f), ((y - rect.top) / rect.height()).coerceIn(0f, 1f))
    }

    /**
     * Converts dp to pixels; for example, 16 dp at density 2 is 32 px.
     */
    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    private fun finish(tool: ToolMode, points: List<Annotation.Point>) {
        val handler = uiHandler ?: return
        val selfId = selfIdProvider ?: return
        val color = if (tool == ToolMode.Highlighter) brush?.color ?: StrokeBrushConfigurationProvider.DEFAULT_COLOR else arrowColor
        val width = if (tool == ToolMode.Highlighter) brush?.strokeWidthDp ?: StrokeBrushConfigurationProvider.DEFAULT_WIDTH_DP else configuration.arrowSizeDp
        // Only reported here; the annotation appears once showAnnotation receives it.
        handler.onAnnotationCreated(Annotation(selfId.newAnnotationId(), selfId.selfId, tool, points, color, width))
    }

    private fun erase(point: Annotation.Point) {
        val rect = pictureRect() ?: return
        // The tolerance is in screen pixels, so the check scales the normalised gaps by the
        // displayed picture size. With a 1000 px wide picture, a 0.02 gap in x is 20 px, which is
        // inside a 32 px tolerance.
        val tolerance = dp(configuration.eraserToleranceDp)
        val selfId = selfIdProvider?.selfId ?: return
        // Only the client's own annotations can match, and lastOrNull picks the one drawn on top.
        // Only the stored points are tested, not the lines between them.
        val hit = annotations.values.lastOrNull { annotation ->
            annotation.authorId == selfId && annotation.points.any { p ->
                Math.hypot(((p.x - point.x) * rect.width()).toDouble(), ((p.y - point.y) * rect.height()).toDouble()) <= tolerance
            }
        } ?: return
        // The map is not changed here; the annotation disappears when removeAnnotation is called.
        uiHandler?.onAnnotationErased(hit)
    }

    /**
     * Draws the annotations over the picture and takes the drawing touches.
     */
    private inner class AnnotationOverlay(context: Context) : View(context) {
        private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val rect = pictureRect() ?: return
            annotations.values.forEach { draw(canvas, rect, it) }
            // The preview uses the same brush colour and width that finish gives the Highlighter
            // stroke.
            currentPoints?.let { points ->
                draw(canvas, rect, Annotation("", "", ToolMode.Highlighter, points, brush?.color ?: StrokeBrushConfigurationProvider.DEFAULT_COLOR,
                    brush?.strokeWidthDp ?: StrokeBrushConfigurationProvider.DEFAULT_WIDTH_DP))
            }
        }

        private fun draw(canvas: Canvas, rect: RectF, annotation: Annotation) {
            val points = annotation.points.map { Pair(rect.left + it.x * rect.width(), rect.top + it.y * rect.height()) }
            if (points.isEmpty()) return
            when (annotation.tool) {
                ToolMode.Highlighter -> {
                    strokePaint.color = annotation.color
                    strokePaint.strokeWidth = dp(annotation.strokeWidth)
                    val path = Path()
                    path.moveTo(points[0].first, points[0].second)
                    points.drop(1).forEach { path.lineTo(it.first, it.second) }
                    // A path with a single point draws nothing, so a 0.1 px segment lets the round
                    // cap show a dot.
                    if (points.size == 1) path.lineTo(points[0].first + 0.1f, points[0].second)
                    canvas.drawPath(path, strokePaint)
                }
                ToolMode.Arrow -> {
                    val size = dp(annotation.strokeWidth)
                    // Draw creates a new bitmap for each arrow, at least 1 px wide.
                    val arrow = arrowBitmap(size.toInt().coerceAtLeast(1), annotation.color)
                    val shift = arrowTranslator?.getTranslationX(arrow) ?: 0
                    // The bitmap's top left corner is the arrow's tip; it goes on the point, moved
                    // left by the translator's shift.
                    canvas.drawBitmap(arrow, points[0].first - shift, points[0].second, null)
                }
                ToolMode.Cursor -> {
                    fillPaint.color = annotation.color
                    // The dot's radius is a quarter of the pixel size of its stored width.
                    canvas.drawCircle(points[0].first, points[0].second, dp(annotation.strokeWidth) / 4, fillPaint)
                }
                else -> {}
            }
        }

        /**
         * An arrow pointing to the top left corner of a size x size bitmap, so its tip is the point.
         */
        private fun arrowBitmap(size: Int, color: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            fillPaint.color = color
            val s = size.toFloat()
            // The tip is at (0, 0). The head's wings reach (0.6, 0.2) and (0.2, 0.6) of the size,
            // and the shaft runs to the bottom right corner.
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(s * 0.6f, s * 0.2f)
                lineTo(s * 0.4f, s * 0.4f)
                lineTo(s, s * 0.9f)
                lineTo(s * 0.9f, s)
                lineTo(s * 0.4f, s * 0.4f)
                lineTo(s * 0.2f, s * 0.6f)
                close()
            }
            canvas.drawPath(path, fillPaint)
            return bitmap
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val tool = toolMode
            // Returning false when there is no tool or no picture leaves the gesture to the image
            // view, which zooms.
            if (tool == ToolMode.None || pictureRect() == null) return false
            val point = toPicture(event.x, event.y) ?: return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> when (tool) {
                    // Only a DOWN starts a stroke, so moves and ups without one are ignored.
                    ToolMode.Highlighter -> currentPoints = mutableListOf(point)
                    ToolMode.Eraser -> erase(point)
                    else -> {}
                }
                MotionEvent.ACTION_MOVE -> when (tool) {
                    ToolMode.Highlighter -> currentPoints?.add(point)
                    // The eraser is checked at every move, so one drag can report several
                    // annotations.
                    ToolMode.Eraser -> erase(point)
                    else -> {}
                }
                MotionEvent.ACTION_UP -> when (tool) {
                    ToolMode.Highlighter -> currentPoints?.let {
                        it.add(point)
                        currentPoints = null
                        finish(tool, it)
                    }
                    // Arrow and Cursor place a single mark where the finger lifts.
                    ToolMode.Arrow, ToolMode.Cursor -> finish(tool, listOf(point))
                    else -> {}
                }
                // A cancelled gesture drops the stroke without creating anything.
                MotionEvent.ACTION_CANCEL -> currentPoints = null
            }
            invalidate()
            // Claiming the DOWN event is what makes the rest of the gesture come to this overlay.
            return true
        }
    }

    private companion object {
        /**
         * Matches the first fill="#..." with 6 to 8 hex digits. Seven digits match but parseColor
         * rejects them, and the catch turns that into null.
         */
        private val FILL_COLOR = Regex("fill\\s*=\\s*\"(#[0-9a-fA-F]{6,8})\"")

        /**
         * The first fill colour of the arrow's SVG, if it has a readable one.
         */
        fun fillColorOf(svg: String?): Int? {
            val match = svg?.let { FILL_COLOR.find(it) } ?: return null
            return try {
                Color.parseColor(match.groupValues[1])
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
