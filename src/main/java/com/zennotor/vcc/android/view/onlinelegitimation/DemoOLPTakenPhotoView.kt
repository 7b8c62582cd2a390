/*
 * Shows a just-captured photo and lets the user accept it, retake it, cancel the upload or close
 * the step. render keeps the raw bytes, decodes and crops them off the calling thread, and then
 * stores and displays the resulting bitmap. Every button only forwards to the delegate, except
 * accept, which also re-encodes the stored bitmap and switches the buttons to the uploading state.
 * Styling and click listeners are set on attach, and the bitmap is released on detach, so the view
 * relies on the attach and detach order.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.cropToPreviewSize
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.onClick
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoView
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.shared.configuration.IStyleProvider

import n.n_2

import unnamed.ObservableExtensions

class DemoOLPTakenPhotoView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OLPTakenPhotoView {
    // Each child is found by id through bindView, so the inflated layout must contain all six of
    // these ids.
    private val progressWheel: ProgressWheel by bindView(R.id.demo_onlinelegitimation_taken_photo_view_progress_wheel)
    private val closeButton: ImageButton by bindView(R.id.demo_onlinelegitimation_taken_photo_view_close_button)
    private val acceptButton: ImageButton by bindView(R.id.demo_onlinelegitimation_taken_photo_view_check_button)
    private val retakeButton: ImageButton by bindView(R.id.demo_onlinelegitimation_taken_photo_view_recurring_button)
    private val cancelUploadButton: ImageButton by bindView(R.id.demo_onlinelegitimation_taken_photo_view_cancel_upload_button)
    private val takenPhoto: ImageView by bindView(R.id.demo_onlinelegitimation_taken_photo)

    @Inject
    lateinit var styleProvider: IStyleProvider

    // The parent sets this when it spawns the view. Every handler calls it with a safe call, so
    // while it is null, clicks change nothing.
    override var delegate: OLPTakenPhotoDelegate? = null

    init {
        // In the layout editor, injection is skipped and styleProvider stays uninitialised.
        // onAttachedToWindow skips styling under the same check, which keeps it from being read
        // there.
        if(isNotInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }
    }

    // Holds the cropped bitmap from the latest render. Accept encodes it for upload, and detach
    // recycles it.
    private var takenImageBitmap: Bitmap? = null
    private var photoBytes: ByteArray? = null

    // The decode and crop run on the computation scheduler, and the bitmap is stored and shown
    // only when the subscriber receives it. Until then, takenImageBitmap keeps its previous value,
    // so accept may still do nothing.
    override fun render(viewState: OLPViewState.OLPTakenPhotoConfirmationViewState) {
        photoBytes = viewState.takenImage

        ObservableExtensions.tagged(
            Observable.just(photoBytes)
                .map {
                    BitmapFactory.decodeByteArray(it!!, 0, it.size)!!
                }
                .map { it.cropToPreviewSize() }
                .subscribeOn(Schedulers.computation()),
            n_2.a(42417)
        )
            .subscribeWithDefaults {
                takenImageBitmap = it
                takenPhoto.setImageBitmap(it)
            }
    }

    // The bytes sent come from the cropped bitmap re-encoded by BitmapHelper, not from photoBytes.
    // The retake and accept buttons are hidden and cancel-upload is shown before the delegate is
    // called, so a second accept tap cannot happen while the upload is pending.
    private fun onAcceptButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(42406))
        // With no decoded bitmap or no delegate nothing is sent and the view keeps its state.
        takenImageBitmap?.let { bitmap ->
            delegate?.let {
                retakeButton.visibility = View.INVISIBLE
                acceptButton.visibility = View.INVISIBLE
                cancelUploadButton.visibility = View.VISIBLE
                val byteArray = BitmapHelper.convertToByteArray(bitmap)
                it.onPhotoTakenAccepted(byteArray)
                progressWheel.visibility = View.VISIBLE
            }
        }
    }

    // Cancel-upload, close and retake only notify the delegate and leave the buttons as they are;
    // any change of screen comes from a later render.
    private fun onCancelUploadButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(42408))
        delegate?.onPhotoTakenCancelUploadPhoto()
    }

    private fun onCloseButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(42409))
        delegate?.onPhotoTakenClose()
    }

    private fun onRetakePhotoButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(42410))
        delegate?.onPhotoTakenRetake()
    }

    // Each color and gradient is read from the fast customization config on every call, so a
    // changed config takes effect on the next attach.
    private fun setDynamicStyle() {
        progressWheel.setBarColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().clientMainColor))
        styleProvider.setButtonGradientBackground(retakeButton, styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient)
        styleProvider.setImageViewColor(retakeButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor)
        styleProvider.setButtonGradientBackground(cancelUploadButton, styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient)
        styleProvider.setImageViewColor(cancelUploadButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor)
        styleProvider.setButtonGradientBackground(acceptButton, styleProvider.getFastCustomizationConfig().clientPositiveButtonBackgroundGradient)
        styleProvider.setImageViewColor(acceptButton, styleProvider.getFastCustomizationConfig().clientIconLightColor)
        styleProvider.setImageViewColor(closeButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
    }

    // Called on every attach, so the listeners are set again after the view is detached and
    // re-attached.
    private fun setupButtonListeners() {
        Timber.d(n_2.a(42412))
        closeButton.onClick { onCloseButtonClicked(it) }
        acceptButton.onClick { onAcceptButtonClicked(it) }
        retakeButton.onClick { onRetakePhotoButtonClicked(it) }
        cancelUploadButton.onClick { onCancelUploadButtonClicked(it) }
    }

    override fun onAttachedToWindow() {
        Timber.d(n_2.a(42414))
        super.onAttachedToWindow()
        if(isNotInEditMode) {
            setDynamicStyle()
            setupButtonListeners()
        }
    }

    override fun onDetachedFromWindow() {
        Timber.d(n_2.a(42415))
        super.onDetachedFromWindow()

        // The ImageView is cleared before the bitmap is recycled, so it never draws a recycled
        // bitmap. Nulling the field afterwards makes a later accept do nothing instead of encoding
        // a recycled bitmap.
        takenPhoto.setImageBitmap(null)
        takenImageBitmap?.recycle()
        takenImageBitmap = null
    }
}
