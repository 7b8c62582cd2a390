/*
 * Hosts a camera preview for taking document and face photos, and forwards camera events and
 * button clicks to an OLPCameraViewDelegate. The preview starts on the first render call and again
 * one second after the app returns to the foreground. It stops when the app is backgrounded or the
 * view is detached, which also removes the camera callback and resets the capture guard. A capture
 * is gated by firstTakePhotoButtonClick, so further taps are ignored until a picture result or a
 * stop arrives. The progress wheel and curtain are shown on attach and on a camera switch, hidden
 * when the preview starts, and then follow viewState.loading.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.media.Image
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.onClick
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.configuration.IStyleProvider

import java.util.concurrent.TimeUnit

import n.n_2

/**
 * In edit mode injection is skipped, and onAttachedToWindow and startCameraPreviewView skip their
 * setup there as well.
 */
class DemoOLPCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), OLPCameraView, LifecycleAppStateListener {

    /**
     * Every call to it goes through ?., so a null delegate drops the event silently while the view
     * still updates its own state.
     */
    override var delegate: OLPCameraViewDelegate? = null

    /**
     * Face detection status subscription; renderOverlay disposes the previous one before it may
     * assign a new one.
     */
    private var faceDetectionDisposable: Disposable? = null

    /**
     * Pending one-second restart timer; it is disposed on each new foreground event and on detach,
     * so a stale timer cannot start the preview after the view is gone.
     */
    private var foregroundTimerDisposable: Disposable? = null

    @Inject
    lateinit var lifecycleAppStateComponent: LifecycleAppStateComponent

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var webrtcController: WebRtcController
    private val cameraSurfaces: DemoOLPCameraSurfacesView by bindView<DemoOLPCameraSurfacesView>(R.id.demo_onlinelegitimation_camera_view_camera_surface_view)
    private val progressWheel: ProgressWheel by bindView<ProgressWheel>(R.id.demo_onlinelegitimation_camera_view_progress_wheel)
    private val progressCurtain: View by bindView<View>(R.id.demo_onlinelegitimation_camera_view_progress_wheel_curtain)
    private val closeButton: ImageButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_close_button)
    private val cameraFacingButton: ImageButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_cameras_button)
    private val takePhotoButton: ImageButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_photo_button)
    private val flashButton: ImageButton by bindView<ImageButton>(R.id.demo_onlinelegitimation_camera_view_flash_button)
    private val overlayView: DemoOLPCameraOverlayView by bindView<DemoOLPCameraOverlayView>(R.id.demo_onlinelegitimation_camera_view_camera_overlay_view)
    /**
     * Makes render start the preview and draw the overlay only once; later renders only update
     * facing, flash and progress.
     */
    private var isFirstRender: Boolean = true
    // Blocks further captures until the current one has reported back
    private var firstTakePhotoButtonClick: Boolean = true
    /**
     * Created lazily as a single instance, so the same object is passed to addCallback and
     * removeCallback; each override forwards to the matching private handler.
     */
    private val cameraViewCallback: CameraCallback by lazy {
        object : CameraCallback() {
            override fun onCameraClosed(cameraView: View?) {
                this@DemoOLPCameraView.onCameraClosed()
            }

            override fun onCameraOpened(cameraView: View?, isFrontCamera: Boolean) {
                this@DemoOLPCameraView.onCameraOpened(isFrontCamera)
            }

            override fun onPictureTaken(cameraView: View?, data: ByteArray?) {
                this@DemoOLPCameraView.onPictureTaken(cameraView, data)
            }

            override fun onPreviewFrame(image: Image) {
                this@DemoOLPCameraView.onPreviewFrame(image)
            }
        }
    }

    init {
        if (isNotInEditMode) {
            // Skipped in edit mode, which leaves the lateinit fields unset there.
            InjectionContext.getUiComponent().inject(this)
        }
    }

    private fun attachListeners() {
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
    }

    private fun detachListeners() {
        lifecycleAppStateComponent.detachLifecycleAppStateListener(this)
    }

    private fun onCameraClosed() {
        Timber.d(n_2.a(33730))
        delegate?.onCameraClosed()
    }

    private fun onCameraOpened(isFrontCamera: Boolean) {
        Timber.d(n_2.a(33731) + isFrontCamera)
        delegate?.onCameraOpened(isFrontCamera)
    }

    private fun onChangeFlashButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(33732))
        delegate?.onChangeFlashButtonClicked()
    }

    private fun onCloseButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(33733))
        delegate?.onCloseButtonClicked()
    }

    private fun onPictureTaken(cameraView: View?, jpegData: ByteArray?) {
        Timber.d(n_2.a(33734) + cameraView + n_2.a(33735) + jpegData)
        // Checks run in order: null view, null data, then empty data. For example, a non-null view
        // with a 0-byte array yields PHOTO_JPEG_DATA_IS_INVALID, while any non-empty array is
        // reported as success with no further checks.
        if (cameraView == null) {
            onPictureTakenFailure(TakePictureFailureType.CAMERA_PREVIEW_VIEW_IS_NULL)
        } else {
            if (jpegData == null) {
                onPictureTakenFailure(TakePictureFailureType.PHOTO_JPEG_DATA_IS_NULL)
                return
            }
            if (jpegData.isEmpty()) {
                onPictureTakenFailure(TakePictureFailureType.PHOTO_JPEG_DATA_IS_INVALID)
            } else {
                onPictureTakenSuccessfully(jpegData)
            }
        }
    }

    private fun onPictureTakenFailure(failureType: TakePictureFailureType) {
        Timber.w(n_2.a(33736) + failureType)
        delegate?.onPhotoTakenFailure(failureType)
        // Re-arms the capture guard after the delegate has been told, so the next tap can capture
        // again.
        firstTakePhotoButtonClick = true
    }

    private fun onPictureTakenSuccessfully(photoJpegData: ByteArray) {
        Timber.d(n_2.a(33737) + photoJpegData)
        delegate?.onPhotoTakenSuccessfully(photoJpegData)
        firstTakePhotoButtonClick = true
    }

    private fun onPreviewFrame(frame: Image) {
        TraceLog.trace(n_2.a(33738) + frame.width + n_2.a(33739) + frame.height)
        // The frame goes to the delegate as it is; this view neither closes nor keeps the Image.
        delegate?.onPreviewFrame(frame)
    }

    private fun onSwitchCamerasButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(33740))
        // Shows progress before asking the delegate to switch; it is hidden again by a render with
        // loading false.
        progressWheel.setVisibility(View.VISIBLE)
        progressCurtain.setVisibility(View.VISIBLE)
        delegate?.onSwitchCamerasButtonClicked()
    }

    /**
     * Only one capture may be in flight. The guard is cleared by onPictureTakenSuccessfully,
     * onPictureTakenFailure or stopCameraPreviewView.
     */
    private fun onTakePhotoButtonClicked(button: ImageButton) {
        Timber.d(n_2.a(33741))
        // The delegate is notified before the capture starts, and the guard is dropped only after
        // takePhoto returns.
        if (firstTakePhotoButtonClick) {
            delegate?.onTakePhotoButtonClicked()
            cameraSurfaces.takePhoto()
            firstTakePhotoButtonClick = false
        }
    }

    private fun renderOverlay(takePhotoType: OLPTakePhotoType) {
        Timber.d(n_2.a(33742) + takePhotoType)
        faceDetectionDisposable?.dispose()
        // Document front and back share one overlay. Only the face type subscribes to detection
        // status, and the additional type clears the overlay.
        when (takePhotoType) {
            OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK, OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT -> {
                overlayView.showDocumentOverlay()
            }
            OLPTakePhotoType.OLP_TAKE_PHOTO_FACE -> {
                overlayView.showFaceOverlay()
                // distinctUntilChanged passes only changes, so statuses A, A, B reach the overlay
                // as A, B. Results are observed on the main thread because they update the overlay
                // view.
                faceDetectionDisposable = cameraSurfaces.faceDetectedSubject
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaults { status ->
                        Timber.d(n_2.a(2438) + status)
                        overlayView.setFaceOverlayStatus(status)
                    }
            }
            OLPTakePhotoType.OLP_TAKE_PHOTO_ADDITIONAL -> {
                overlayView.clear()
            }
        }
    }

    private fun setupButtonListeners() {
        Timber.d(n_2.a(33744))
        // Wired on each attach; every handler receives the clicked button but does not use it.
        closeButton.onClick(::onCloseButtonClicked)
        cameraFacingButton.onClick(::onSwitchCamerasButtonClicked)
        takePhotoButton.onClick(::onTakePhotoButtonClicked)
        flashButton.onClick(::onChangeFlashButtonClicked)
    }

    private fun setupDynamicStyle() {
        // All colors come from the fast customization config. The photo button gets a light icon
        // over the positive gradient, and the other three buttons get a dark icon.
        progressWheel.setBarColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().clientMainColor))
        styleProvider.setButtonGradientBackground(takePhotoButton, styleProvider.getFastCustomizationConfig().clientPositiveButtonBackgroundGradient)
        styleProvider.setImageViewColor(takePhotoButton, styleProvider.getFastCustomizationConfig().clientIconLightColor)
        styleProvider.setImageViewColor(closeButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
        styleProvider.setImageViewColor(flashButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
        styleProvider.setImageViewColor(cameraFacingButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
    }

    override fun onAppBackgrounded() {
        Timber.d(n_2.a(33749))
        // Stopping also resets the capture guard and tells the delegate that the preview stopped.
        stopCameraPreviewView()
    }

    override fun onAppForegrounded() {
        Timber.d(n_2.a(33750))
        // Give the camera a moment before restarting the preview
        foregroundTimerDisposable?.dispose()
        // A repeated foreground event restarts the one-second wait instead of stacking a second
        // restart.
        foregroundTimerDisposable = Completable.timer(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { startCameraPreviewView() }
    }

    /**
     * Only the background and foreground transitions affect the camera here.
     */
    override fun onAppFinished() {}

    override fun onAppStarted() {}

    public override fun onAttachedToWindow() {
        Timber.d(n_2.a(33752))
        super.onAttachedToWindow()
        if (isNotInEditMode) {
            // Progress stays visible until startCameraPreviewView, which first runs from render.
            progressWheel.setVisibility(View.VISIBLE)
            progressCurtain.setVisibility(View.VISIBLE)
            setupButtonListeners()
            setupDynamicStyle()
            attachListeners()
        }
    }

    public override fun onDetachedFromWindow() {
        Timber.d(n_2.a(33753))
        // Unregisters from lifecycle events and cancels any pending restart before stopping, so
        // nothing restarts the preview after detach.
        detachListeners()
        foregroundTimerDisposable?.dispose()
        stopCameraPreviewView()
        super.onDetachedFromWindow()
    }

    override fun startCameraPreviewView() {
        Timber.d(n_2.a(33760))
        if (isNotInEditMode) {
            progressWheel.setVisibility(View.GONE)
            progressCurtain.setVisibility(View.GONE)
            // The callback is added before start, so events raised by start reach this view.
            cameraSurfaces.addCallback(cameraViewCallback)
            cameraSurfaces.start()
        }
    }

    override fun stopCameraPreviewView() {
        Timber.d(n_2.a(33761))
        // The callback is removed before stop, so close or picture events raised during stop do
        // not reach the delegate, and the guard reset below frees the next capture.
        cameraSurfaces.removeCallback(cameraViewCallback)
        firstTakePhotoButtonClick = true
        delegate?.onCameraPreviewStopped()
        cameraSurfaces.stop()
    }

    override fun render(viewState: OLPViewState.OLPCameraViewState) {
        Timber.d(n_2.a(33755) + viewState)
        // The booleans map to FACING_FRONT/FACING_BACK for facing and FLASH_TORCH/FLASH_OFF for
        // flash. These are the values handed to cameraSurfaces as they stand.
        cameraSurfaces.setFacing(if (viewState.usingFrontCamera) CameraView.FACING_FRONT else CameraView.FACING_BACK)
        cameraSurfaces.setFlash(if (viewState.usingTorchFlash) CameraView.FLASH_TORCH else CameraView.FLASH_OFF)
        // The flash button's selected state follows usingTorchFlash.
        flashButton.setSelected(viewState.usingTorchFlash)
        var flashButtonVisibility: Int = View.VISIBLE
        // The flash button is gone whenever WebRTC is available, and visible otherwise.
        if (webrtcController.isWebRtcAvailable) {
            flashButtonVisibility = View.GONE
        }
        flashButton.setVisibility(flashButtonVisibility)
        if (isFirstRender) {
            startCameraPreviewView()
            // The overlay is chosen only here, so a later change of takePhotoType in the view
            // state is not drawn.
            renderOverlay(viewState.takePhotoType)
            isFirstRender = false
        }
        // This runs after the first-render start, so a loading state shows the progress again
        // right after startCameraPreviewView has hidden it.
        progressWheel.setVisibility(if (viewState.loading) View.VISIBLE else View.GONE)
        progressCurtain.setVisibility(if (viewState.loading) View.VISIBLE else View.GONE)
    }
}
