/*
 * Shows one of two camera overlays inside this ConstraintLayout: a document frame or a
 * face-detection mask. Both take their colors from the style provider's fast-customization config.
 * Each show method first clears all children, then inflates its own layout. showFaceOverlay keeps
 * the mask ImageView, and setFaceOverlayStatus then fills it with one of three tinted drawables.
 * Outside edit mode, init injects styleProvider, which the config and drawables all read.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.onlinelegitimation.FaceDetectedStatus
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask
import com.zennotor.vcc.shared.configuration.IStyleProvider
import StringResources.StringTable
import unnamed.LazyFactory
import kotlin.jvm.JvmOverloads

class DemoOLPCameraOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by the injection in init outside edit mode; because it is lateinit, reading it
     * before then throws.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    private val fastCustomizationConfig: FastCustomizationConfig by LazyFactory.lazy {
        styleProvider.getFastCustomizationConfig()
    }

    private var faceDetectionMask: ImageView? = null

    /**
     * In the layout editor injection is skipped, and the document layout is inflated for preview
     * instead.
     */
    init {
        if (isInEditMode) {
            context.inflate(R.layout.demo_onlinelegitimation_camera_overlay_document_view, this, true)
        } else {
            InjectionContext.getUiComponent().inject(this)
        }
    }

    /**
     * The three masks differ only in resource and tint: positive uses the positive button border,
     * negative the call button border, and neutral the default face border color.
     */
    private val positiveDrawable: Drawable? by LazyFactory.lazy {
        createMaskDrawable(R.drawable.demo_olp_face_positivie, styleProvider.getColor(fastCustomizationConfig.clientPositiveButtonBackgroundGradient.clientButtonBorder))
    }

    private val negativeDrawable: Drawable? by LazyFactory.lazy {
        createMaskDrawable(R.drawable.demo_olp_face_negative, styleProvider.getColor(fastCustomizationConfig.clientCallButtonBackgroundGradient.clientButtonBorder))
    }

    private val neutralDrawable: Drawable? by LazyFactory.lazy {
        createMaskDrawable(R.drawable.demo_olp_face_neutral, styleProvider.getColor(fastCustomizationConfig.clientFaceBorderDeafultColor))
    }

    private fun createMaskDrawable(@DrawableRes maskId: Int, color: Int): Drawable? {
        // Only the vector variant gets tinted; the fallback resource is returned as is.
        val drawable =
            VectorDrawableCompat.create(resources, maskId, null)?.mutate()?.also {
                // The drawable was mutated above, so this tint does not spread to other drawables
                // loaded from the same resource; SRC_IN keeps the shape's alpha and replaces its
                // color.
                DrawableCompat.setTint(it, color)
                DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
            } ?: ContextCompat.getDrawable(context, maskId)
        return drawable
    }

    /**
     * Both show methods call this before inflating, so only one overlay layout is attached at a
     * time.
     */
    fun clear() {
        Timber.d(StringTable.get(34768))
        removeAllViews()
    }

    /**
     * Until showFaceOverlay has set faceDetectionMask, the null check skips the update.
     */
    fun setFaceOverlayStatus(status: FaceDetectedStatus) {
        val drawable = when (status) {
            FaceDetectedStatus.Neutral -> neutralDrawable
            FaceDetectedStatus.Positive -> positiveDrawable
            FaceDetectedStatus.Negative -> negativeDrawable
        }
        faceDetectionMask?.setImageDrawable(drawable)
    }

    fun showDocumentOverlay() {
        Timber.d(StringTable.get(34772))
        clear()
        context.inflate(R.layout.demo_onlinelegitimation_camera_overlay_document_view, this, true)
        // The stroke uses the same positive border color as the positive face mask, but reads the
        // config from styleProvider directly.
        findViewById<DocumentCameraPreviewMask>(R.id.demo_olp_document_camera_preview)
            .setStrokeColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().clientPositiveButtonBackgroundGradient.clientButtonBorder))
    }

    fun showFaceOverlay() {
        Timber.d(StringTable.get(34775))
        clear()
        context.inflate(R.layout.demo_onlinelegitimation_camera_face_detection_view, this, true)
        // Stored so setFaceOverlayStatus can swap the drawable without another lookup.
        faceDetectionMask = findViewById(R.id.face_detection_mask)
    }
}
