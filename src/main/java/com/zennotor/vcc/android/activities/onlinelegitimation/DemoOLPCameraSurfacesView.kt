/*
 * Puts one facade over two camera surfaces, a WebRTC view and a fallback CameraView, plus a debug
 * overlay for the online legitimation screen. Each public method, property and lifecycle hook
 * reads webRtcController.isWebRtcAvailable at the moment it is called and forwards to just one of
 * the two views. Attaching to a window shows the selected surface and may show the overlay;
 * detaching hides both. Injection and layout inflation happen in init, and only outside the layout
 * editor.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraCallback
import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.view.debugview.ScreenDebugView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import StringResources.StringTable

class DemoOLPCameraSurfacesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Supplies allowDisplayDebugOptions, which decides whether the debug overlay may become
     * visible.
     */
    @Inject
    lateinit var clientApplicationConfigurationProvider: com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

    @Inject
    lateinit var webRtcController: WebRtcController

    /**
     * Bound by id from the inflated olp_camera_surfaces_layout; which of the two camera views is
     * driven depends on isWebRtcAvailable at each call.
     */
    private val fallbackOLPCameraView: CameraView by bindView(R.id.fallback_olp_camera_view)
    private val webRtcOLPCameraView: WebRtcOLPCameraView by bindView(R.id.webrtc_olp_camera_view)
    private val videoAgentHostScreenDebugView: ScreenDebugView by bindView(R.id.video_agent_host_onscreen_debug_view)

    /**
     * The overlay is touched only when agentDirectionId equals the looked-up entry. It becomes
     * VISIBLE if debug options are allowed and GONE if not; any other id is only logged as an
     * error.
     */
    private fun showConsultantVideoQualityBox(agentDirectionId: String) {
        Timber.d(StringTable.lookup(24362) + agentDirectionId)
        when (agentDirectionId) {
            StringTable.lookup(24363) -> {
                videoAgentHostScreenDebugView.visibility = if (clientApplicationConfigurationProvider.allowDisplayDebugOptions) View.VISIBLE else View.GONE
            }
            else -> Timber.e(StringTable.lookup(24365) + agentDirectionId)
        }
    }

    /**
     * A matching id always sets the overlay GONE, while any other id leaves it unchanged and is
     * logged.
     */
    private fun hideConsultantVideoQualityBox(agentDirectionId: String) {
        Timber.d(StringTable.lookup(24351) + agentDirectionId)
        when (agentDirectionId) {
            StringTable.lookup(24352) -> {
                videoAgentHostScreenDebugView.visibility = View.GONE
            }
            else -> Timber.e(StringTable.lookup(24353) + agentDirectionId)
        }
    }

    private fun initScreenDebugView() {
        Timber.d(StringTable.lookup(24354))
        videoAgentHostScreenDebugView.setAgentDirectionId(StringTable.lookup(24355))
    }

    /**
     * Registers with the view the flag selects now, so removeCallback undoes it only while the
     * flag still selects the same view.
     */
    fun addCallback(cameraViewCallback: CameraCallback) {
        Timber.i(StringTable.lookup(24367))
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.addCallback(cameraViewCallback) else fallbackOLPCameraView.addCallback(cameraViewCallback)
    }

    fun removeCallback(cameraViewCallback: CameraCallback) {
        Timber.i(StringTable.lookup(24378))
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.removeCallback(cameraViewCallback) else fallbackOLPCameraView.removeCallback(cameraViewCallback)
    }

    /**
     * As a BehaviorSubject it gives new subscribers the latest face detection status of the
     * selected view only.
     */
    val faceDetectedSubject: BehaviorSubject<FaceDetectedStatus>
        get() = if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.faceDetectedSubject else fallbackOLPCameraView.faceDetectedSubject

    val facing: Int
        get() = if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.facing else fallbackOLPCameraView.facing

    /**
     * The WebRTC view takes a property assignment, the fallback its setter; the value passes
     * through unchanged.
     */
    fun setFacing(value: Int) {
        Timber.i(StringTable.lookup(24381), value)
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.facing = value else fallbackOLPCameraView.setFacing(value)
    }

    val flash: Int
        get() = if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.flash else fallbackOLPCameraView.flash

    fun setFlash(value: Int) {
        Timber.i(StringTable.lookup(24383), value)
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.flash = value else fallbackOLPCameraView.setFlash(value)
    }

    /**
     * super runs before the surface is shown; onDetachedFromWindow mirrors this by hiding before
     * super detaches.
     */
    override fun onAttachedToWindow() {
        Timber.d(StringTable.lookup(24375))
        super.onAttachedToWindow()
        onViewVisible()
    }

    override fun onDetachedFromWindow() {
        Timber.d(StringTable.lookup(24376))
        onViewHidden()
        super.onDetachedFromWindow()
    }

    /**
     * start, stop and takePhoto keep no state here, and each one forwards to the currently
     * selected view.
     */
    fun start() {
        Timber.i(StringTable.lookup(24386))
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.start() else fallbackOLPCameraView.start()
    }

    fun stop() {
        Timber.i(StringTable.lookup(24388))
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.stop() else fallbackOLPCameraView.stop()
    }

    fun takePhoto() {
        Timber.i(StringTable.lookup(24390))
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.takePhoto() else fallbackOLPCameraView.takePhoto()
    }

    /**
     * Only the selected surface is changed; the other keeps whatever visibility the layout gave
     * it.
     */
    private fun onViewVisible() {
        Timber.d(StringTable.lookup(24359))
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.visibility = View.VISIBLE else fallbackOLPCameraView.visibility = View.VISIBLE
        showConsultantVideoQualityBox(StringTable.lookup(24361))
    }

    private fun onViewHidden() {
        Timber.d(StringTable.lookup(24356))
        if (webRtcController.isWebRtcAvailable) webRtcOLPCameraView.visibility = View.GONE else fallbackOLPCameraView.visibility = View.GONE
        hideConsultantVideoQualityBox(StringTable.lookup(24358))
    }

    /**
     * Injection must precede any read of webRtcController or the configuration provider; in the
     * layout editor both steps are skipped and the lateinit fields stay unset.
     */
    init {
        if (isNotInEditMode) {
            InjectionContext.getUiComponent().inject(this)
            LayoutInflater.from(context).inflate(R.layout.olp_camera_surfaces_layout, this, true)
        }
        // Runs outside the edit-mode check and sets the overlay's agent direction id on the bound
        // debug view.
        initScreenDebugView()
    }
}
