/*
 * Shows the document-verification camera screen of the online legitimation flow: it forwards close
 * and camera-switch taps to its delegate and plays a sway rotation animation on the camera overlay
 * mask. Dependencies are injected in init, outside the layout editor. onAttachedToWindow then
 * wires the buttons and applies colors from the style provider. Each render restarts the overlay
 * animation for the state's sway orientation, and clear stops it; both share one animator field,
 * so at most one sway animation is left running.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPSwayOrientation
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationViewDelegate
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask
import com.zennotor.vcc.shared.configuration.IStyleProvider
import n.n_2

class DemoOLPDocumentVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OLPDocumentVerificationView {
    /**
     * Every call goes through a safe call, so taps made while no delegate is set are silently
     * dropped.
     */
    override var delegate: OLPDocumentVerificationViewDelegate? = null

    /**
     * Kept so that the next render or clear can cancel the animation started before it.
     */
    private var hologramSwayRotationAnimation: ObjectAnimator? = null

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var styleProvider: IStyleProvider

    private val closePreview by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_close_button)
    private val cameraFacingButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_cameras_button)
    private val overlayView by bindView<DocumentCameraPreviewMask>(R.id.demo_onlinelegitimation_camera_view_camera_overlay_view)

    init {
        // In the layout editor injection is skipped and the lateinit fields stay unset, which is
        // why onAttachedToWindow guards its use of them with the same check.
        if (isNotInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }
    }

    private fun onCloseDocumentVerificationView(button: ImageButton) {
        Timber.d(n_2.a(10436))

        // The delegate is told only from the lambda handed to the cancellation dialog, not on the
        // tap itself.
        popupRenderingComponent.showOlpCancellationDialog(context, {
            delegate?.onDocumentVerificationCloseButtonClicked()
        })
    }

    private fun onSwitchCamerasButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(10439))
        delegate?.onDocumentVerificationCameraButtonClicked()
    }

    private fun setupButtonListeners() {
        Timber.d(n_2.a(10440))
        cameraFacingButton.onClick(this::onSwitchCamerasButtonClicked)
        closePreview.onClick(this::onCloseDocumentVerificationView)
    }

    private fun setupDynamicStyles() {
        styleProvider.setImageViewColor(cameraFacingButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
        styleProvider.setImageViewColor(closePreview, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
    }

    private fun showDocumentSwayOverlay(swayOrientation: OLPSwayOrientation) {
        // Cancelling first stops the old animator from writing rotations after the reset below.
        // Zeroing both axes clears the tilt left by the other orientation, so switching from
        // horizontal to vertical leaves no stray rotationY.
        hologramSwayRotationAnimation?.cancel()

        overlayView.rotationY = 0f
        overlayView.rotationX = 0f

        // With no else branch, this expression compiles only while these two values cover every
        // OLPSwayOrientation.
        val animatorRes = when (swayOrientation) {
            OLPSwayOrientation.HORIZONTAL -> R.animator.sway_rotation_animator_horizontal
            OLPSwayOrientation.VERTICAL -> R.animator.sway_rotation_animator_vertical
        }

        // The animator resource must inflate to an ObjectAnimator or the cast throws; setTarget
        // points its property animation at the overlay.
        hologramSwayRotationAnimation = (AnimatorInflater.loadAnimator(context, animatorRes) as ObjectAnimator).also {
            it.setTarget(overlayView)
            it.start()
        }
    }

    fun clear() {
        // Only cancels; the field keeps the stopped animator and the overlay keeps whatever
        // rotation it had reached.
        hologramSwayRotationAnimation?.cancel()
    }

    override fun onAttachedToWindow() {
        Timber.d(n_2.a(10445))
        super.onAttachedToWindow()

        if (isNotInEditMode) {
            setupButtonListeners()
            overlayView.setStrokeColor(
                styleProvider.getColor(styleProvider.getFastCustomizationConfig().clientPositiveButtonBackgroundGradient.clientButtonBorder)
            )
            overlayView.backgroundEnabled = false
            setupDynamicStyles()
        }
    }

    override fun render(viewState: OLPViewState.OLPDocumentVerificationViewState) {
        // Only the sway orientation of the state is used.
        showDocumentSwayOverlay(viewState.swayOrientation)
    }
}
