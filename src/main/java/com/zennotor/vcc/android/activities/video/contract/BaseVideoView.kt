/*
 * Forms an abstract base for the call screen layout that ties its visibility to its subscriptions
 * on the video, audio, file and OLP components. setVisibility drives everything. VISIBLE runs
 * onViewVisible, which notifies the visibility listeners, attaches video surfaces, registers this
 * view on every component, sets up dependencies and builds the widgets once. Any other value runs
 * onViewHidden, which reverses the listener and dependency steps. The toggle actions either pause
 * running client media or ask for permission, and the component callbacks that follow, not the
 * toggles themselves, refresh the camera and microphone buttons.
 */
package com.zennotor.vcc.android.activities.video.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.onlinelegitimation.OLPVideoListener
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponentActionListener
import com.zennotor.vcc.shared.business.file.FilesManager
import strings.StringTable

/**
 * The view implements every listener interface itself, so the same instance is passed to each
 * attach and detach call. The four abstract component properties are read by
 * attachComponentListeners, so a subclass has to provide them before the view is first made
 * visible.
 */
abstract class BaseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr),
        VideoView,
        AudioPlayingListener,
        AudioRecordingListener,
        AudioSink.ChangeListener,
        OLPVideoListener,
        FilesManager.FileTransferListener,
        FilesManager.FileRequestChangedListener,
        OLPComponentActionListener {

    /**
     * As a lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException. attachComponentListeners and detachComponentListeners
     * both read it.
     */
    @Inject
    lateinit var olpComponent: OLPComponent

    abstract var chatComponent: ChatComponent
    abstract var videoComponent: VideoComponent
    abstract var audioComponent: AudioComponent
    abstract var filesManager: FilesManager

    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null

    /**
     * Set to true after the first setupWidgets call and never reset in this class. Widgets are
     * therefore built once per instance, while surfaces, listeners and dependencies are set up
     * again on every show.
     */
    var initialized = false

    /**
     * These listeners are notified before any other work in onViewVisible and onViewHidden, and
     * also on window detach. add does not check for duplicates, and remove drops only the first
     * matching entry.
     */
    private val viewVisibilityListeners: MutableList<VideoViewVisibilityListener> = mutableListOf()

    @Inject
    lateinit var userInteractorProvider: UserInteractorProvider
    @Inject
    lateinit var interactionNavigatorProvider: InteractionNavigatorProvider

    abstract fun updateCameraButton()

    abstract fun updateMicrophoneButton()

    abstract fun setNewChatMessageNotification()

    abstract fun clearNewChatMessageNotification()

    abstract fun disposeDependencies()

    abstract fun setupDependencies()

    abstract fun setupWidgets()

    abstract fun attachVideoSurfaces()

    override fun onChangeCameraPreview(maximize: Boolean) {
        if (maximize) {
            maximizePreview()
        } else {
            minimizePreview()
        }
    }

    @CallSuper
    open fun onViewVisible() {
        viewVisibilityListeners.forEach { it.onVideoVisible() }

        Timber.d("${StringTable.get(16661)}$initialized")
        attachVideoSurfaces()
        attachComponentListeners()
        setupDependencies()
        if (!initialized) {
            setupWidgets()
            initialized = true
        }
    }

    /**
     * Does not clear initialized, so the next show skips setupWidgets and reuses the existing
     * widgets.
     */
    @CallSuper
    open fun onViewHidden() {
        viewVisibilityListeners.forEach { it.onVideoHidden() }

        Timber.d(StringTable.get(16660))
        detachComponentListeners()
        disposeDependencies()
    }

    /**
     * Registers this view in eight places. Each registration has a matching call in
     * detachComponentListeners, and the two lists must be kept in step.
     */
    @CallSuper
    open fun attachComponentListeners() {
        Timber.d(StringTable.get(16633))
        videoComponent.attachConsultantVideoListener(this)
        videoComponent.attachClientVideoListener(this)
        audioComponent.attachAudioPlayingListener(this)
        audioComponent.attachAudioRecordingListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        filesManager.attachFileRequestReceivedListener(this)
        filesManager.attachFilesTransferListener(this)
        olpComponent.attachOLPListener(this)
    }

    /**
     * Mirrors attachComponentListeners one for one. A registration added there without a matching
     * removal here stays active after the view is hidden.
     */
    @CallSuper
    open fun detachComponentListeners() {
        Timber.d(StringTable.get(16641))
        videoComponent.detachConsultantVideoListener(this)
        videoComponent.detachClientVideoListener(this)
        audioComponent.detachAudioPlayingListener(this)
        audioComponent.detachAudioRecordingListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        filesManager.detachFileRequestReceivedListener(this)
        filesManager.detachFilesTransferListener(this)
        olpComponent.detachOLPListener(this)
    }

    @CallSuper
    override fun toggleChat() {
        interactionNavigatorProvider.interactionNavigator.openChat()
    }

    @CallSuper
    override fun maximizePreview() {
        Timber.d(StringTable.get(16646))
    }

    @CallSuper
    override fun minimizePreview() {
        Timber.d(StringTable.get(16647))
    }

    @CallSuper
    override fun swapCamera() {
        Timber.d(StringTable.get(16667))
        videoComponent.swapCamera()
    }

    /**
     * Calls user to provide permission for video
     */
    private fun askForVideoPermission() {
        Timber.d(StringTable.get(16630))

        // The onSuccess handler receives every response, granted or not. onVideoPermissionResult
        // then decides whether to start video.
        userInteractorProvider.getUserPermissionsInteractor().askForVideoPermission()
                .subscribeWithDefaults(onSuccess = this::onVideoPermissionResult)
    }

    /**
     * Calls user to provide permission for mic
     */
    private fun askForAudioPermission() {
        Timber.d(StringTable.get(16627))

        // The filter drops any response other than PermissionGranted. A denial therefore ends the
        // chain with no callback, and recording starts only on a grant.
        userInteractorProvider.getUserPermissionsInteractor().askForAudioPermission()
                .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                .subscribeWithDefaults(
                        onSuccess = { audioComponent.startClientRecording() }
                )
    }

    @CallSuper
    override fun toggleCamera() {
        Timber.d(StringTable.get(16668))

        // A running camera is paused with true. A stopped one is not started directly: it goes
        // through the permission request, and the button is updated later by clientVideoStarted or
        // clientVideoPaused.
        if (videoComponent.isClientVideoRunning) {
            videoComponent.pauseClientVideo(true)
        } else {
            askForVideoPermission()
        }
    }

    @CallSuper
    override fun toggleMicrophone() {
        Timber.d(StringTable.get(16670))

        // Follows the same pattern as toggleCamera. The microphone button is refreshed by the
        // onAudioRecording* callbacks rather than here.
        if (audioComponent.isClientAudioRunning) {
            audioComponent.pauseClientRecording(true)
        } else {
            askForAudioPermission()
        }
    }

    @CallSuper
    open fun onVideoPermissionResult(permissionState: PermissionsComponent.PermissionResponse) {
        // Only PermissionGranted counts as true. Every other response only logs and leaves client
        // video off.
        val permissionVideoResult = permissionState is PermissionsComponent.PermissionResponse.PermissionGranted

        Timber.d("${StringTable.get(16659)}$permissionVideoResult")

        if (permissionVideoResult) {
            videoComponent.startClientVideo()
        }
    }

    @CallSuper
    override fun onChangedToHeadphones() {
        Timber.d(StringTable.get(16655))
    }

    @CallSuper
    override fun onChangedToSpeaker() {
        Timber.d(StringTable.get(16656))
    }

    @CallSuper
    override fun onChangedToSpeakerphone() {
        Timber.d(StringTable.get(16657))
    }

    @CallSuper
    override fun onAudioPlayingStarted(directionId: String) {
        Timber.d("${StringTable.get(16649)}$directionId")
    }

    @CallSuper
    override fun onAudioPlayingStopped(directionId: String) {
        Timber.w("${StringTable.get(16651)}$directionId")
    }

    /**
     * All three recording-state callbacks end in updateMicrophoneButton, so the button tracks the
     * component's reported state rather than the toggle request.
     */
    @CallSuper
    override fun onAudioRecordingStopped() {
        Timber.w(StringTable.get(16654))
        updateMicrophoneButton()
    }

    @CallSuper
    override fun onAudioRecordingStarted() {
        Timber.d(StringTable.get(16653))
        updateMicrophoneButton()
    }

    @CallSuper
    override fun onAudioRecordingPaused() {
        Timber.w(StringTable.get(16652))
        updateMicrophoneButton()
    }

    /**
     * The consultant video callbacks only log. Only the client video callbacks below touch the
     * camera button.
     */
    @CallSuper
    override fun consultantVideoStarted(directionId: String) {
        Timber.d("${StringTable.get(16638)}$directionId")
    }

    @CallSuper
    override fun consultantVideoStopped(directionId: String) {
        Timber.w("${StringTable.get(16640)}$directionId")
    }

    @CallSuper
    override fun clientVideoStarted() {
        Timber.d(StringTable.get(16636))
        updateCameraButton()
    }

    @CallSuper
    override fun clientVideoPaused() {
        Timber.w(StringTable.get(16635))
        updateCameraButton()
    }

    /**
     * Only the visibility listeners are told about detachment. Component listeners and
     * dependencies are released solely through onViewHidden, which runs only when setVisibility
     * receives a non-VISIBLE value.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewVisibilityListeners.forEach { it.onVideoHidden() }
    }

    override fun onSwapCameraRequested(){
        // Intentionally empty
    }


    fun addVisibilityChangedListener(listener: VideoViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    fun removeVisibilityChangedListener(listener: VideoViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    /**
     * super runs first, so the view's own visibility is already updated when the hooks run.
     * INVISIBLE and GONE are both treated as hidden, and repeating the same value runs the hooks
     * again.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d("${StringTable.get(16666)}$visibility")
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Receives show and hide notifications from addVisibilityChangedListener registrations.
     * onVideoHidden can be called twice for one hide, once from onViewHidden and once from
     * onDetachedFromWindow.
     */
    interface VideoViewVisibilityListener {
        fun onVideoHidden()

        fun onVideoVisible()
    }
}
