/*
 * Abstract layout that connects a presentation screen's media components to its buttons and
 * screen-sharing view, with subclasses supplying the components and the button-drawing hooks. Once
 * attachMediaListeners registers it, recording, video and audio-sink events from those components
 * arrive here and are turned into the matching update calls. Attaching to a window wires screen
 * sharing: the renderer is registered with the view and its attacher, the player with the
 * renderer, then the view gets its annotation pipeline and the tool mode starts at None; detaching
 * releases the renderer. Visibility changes are fanned out to registered visibility listeners.
 */
package com.zennotor.vcc.android.activities.presentation.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import com.ailleron.timber.log.Timber
import com.zennotor.libraries.photoview.PhotoViewAttacher
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.callbacks.AudioListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.screen.AnnotationSelfIdProvider
import com.zennotor.vcc.shared.media.screen.AnnotationStreamer
import com.zennotor.vcc.shared.media.screen.AnnotationsConfiguration
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer
import com.zennotor.vcc.shared.media.screen.IScreenRenderer
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.StrokeBrushConfigurationProvider
import com.zennotor.vcc.shared.media.screen.ToolMode
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationUiHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import n.n_2

abstract class BasePresentationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), PresentationView,
    AudioListener, AudioSink.ChangeListener, ClientVideoListener, FilesManager.FileRequestChangedListener, ConsultantMessagesListener {

    abstract var audioComponent: AudioComponent
    abstract var videoComponent: VideoComponent
    abstract var chatComponent: ChatComponent
    abstract var screenRenderer: IScreenImageRenderer
    abstract var screenSharingPlayer: IScreenSharingPlayer
    abstract var annotationPresenterProvider: IAnnotationPresenterProvider
    abstract var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    abstract var presentationArrowTranslator: PresentationArrowTranslator
    abstract var mediaChannelsAggregator: MediaChannelsAggregator

    abstract fun setVideoButtons()
    abstract fun setAudioButtons()
    abstract fun updateVideoButton()
    abstract fun updateAudioButton()
    abstract fun updateLoudspeakerButton()
    abstract fun setNewChatMessageNotification()
    abstract fun clearNewChatMessageNotification()
    abstract fun onScreenSharingToolModeChanged(mode: ToolMode)
    abstract fun setChatButtons()
    abstract val screenSharingView: ScreenSharingView
    abstract var filesManager: FilesManager
    /**
     * Plain list: adding a listener twice makes it notified twice, and remove drops only the first
     * match.
     */
    val viewVisibilityListeners: MutableList<PresentationViewVisibilityListener> = mutableListOf()

    override fun onAudioRecordingStarted() {
        updateAudioButton()
    }

    override fun onAudioRecordingStopped() {
        updateAudioButton()
    }

    override fun clientVideoStarted() {
        updateVideoButton()
    }

    override fun clientVideoPaused() {
        updateVideoButton()
    }

    override fun onAudioRecordingPaused() {
        updateAudioButton()
    }

    /**
     * Playback start and stop change no button; only recording, client video and sink events
     * trigger refreshes.
     */
    override fun onAudioPlayingStarted(directionId: String) {

    }

    override fun onAudioPlayingStopped(directionId: String) {

    }

    /**
     * All three sink changes lead to the same loudspeaker-button refresh.
     */
    override fun onChangedToHeadphones() {
        updateLoudspeakerButton()
    }

    override fun onChangedToSpeakerphone() {
        updateLoudspeakerButton()
    }

    override fun onChangedToSpeaker() {
        updateLoudspeakerButton()
    }

    /**
     * Releases only the screen renderer; runs on every detach from the window.
     */
    fun cleanup() {
        screenRenderer.cleanup()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and re-attached is registered and
        // initialized again after cleanup released the renderer.
        initScreenSharing()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanup()
    }

    fun initScreenSharing() {
        Timber.d(n_2.a(9864))

        val screenView = screenSharingView
        val photoView = screenSharingView.imageAttacher
        // Registration comes before initialization below, so the renderer and player are linked to
        // this view before annotations and the tool mode are set up.
        initScreenSharingComponents(screenView, photoView, screenRenderer)

        initScreenSharingView(
                mediaChannelsAggregator,
                annotationPresenterProvider,
                applicationConfigurationProvider,
                presentationArrowTranslator)

        // Later tool-mode changes from the view are forwarded to the subclass hook.
        screenSharingView.setToolModeListener {
            onScreenSharingToolModeChanged(it)
        }
    }

    private fun initScreenSharingView(mediaChannelsAggregator: MediaChannelsAggregator,
                                      annotationPresenterProvider: IAnnotationPresenterProvider,
                                      applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                      presentationArrowTranslator: PresentationArrowTranslator) {

        val annotationsConfiguration = AnnotationsConfiguration()

        // The view receives an annotation UI handler built from its own self-id provider, a
        // streamer over the media channels and the presenter provider, plus a brush built from the
        // highlighter pen config, the arrow SVG from configuration and the arrow translator.
        screenSharingView.initialize(
            AnnotationUiHandler(
                AnnotationSelfIdProvider(),
                AnnotationStreamer(mediaChannelsAggregator),
                annotationPresenterProvider),
            StrokeBrushConfigurationProvider(applicationConfigurationProvider.annotationHighlighterPenConfig),
            annotationsConfiguration,
            AnnotationSelfIdProvider(),
            annotationPresenterProvider,
            applicationConfigurationProvider.annotationArrowSvg,
            presentationArrowTranslator)
        
        // The None mode is set on the view and also passed to the hook directly, so the subclass
        // starts in that mode; the media buttons are then refreshed to the current state.
        screenSharingView.setToolMode(ToolMode.None)
        onScreenSharingToolModeChanged(ToolMode.None)
        updateMediaChannelsButtons()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        Timber.d(n_2.a(9871) + visibility)

        // Any value other than VISIBLE, INVISIBLE or GONE alike, counts as hidden; listeners are
        // notified on every call, even when the visibility did not change.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Chat buttons are not refreshed here; subclasses may override to add more.
     */
    open fun updateMediaChannelsButtons() {
        updateVideoButton()
        updateAudioButton()
        updateLoudspeakerButton()
    }

    private fun initScreenSharingComponents(screenSharingView: ScreenSharingView, photoAttacher: PhotoViewAttacher, imageRenderer: IScreenRenderer) {
        // The screenRenderer field and the imageRenderer parameter are the same object at the only
        // call site, so one renderer is registered both with the view and with the player.
        screenRenderer.registerViewAndAttacher(
            screenSharingView,
            photoAttacher)

        screenSharingPlayer.registerScreenRenderer(imageRenderer)
    }

    /**
     * Subclasses that override must call super, or visibility listeners are never told.
     */
    @CallSuper
    open fun onViewVisible() {
        viewVisibilityListeners.forEach { it.onPresentationVisible() }
        Timber.d(n_2.a(9869))
    }

    @CallSuper
    open fun onViewHidden() {
        viewVisibilityListeners.forEach { it.onPresentationHidden() }
        Timber.d(n_2.a(9868))
    }

    fun addVisibilityChangedListener(listener: PresentationViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    fun removeVisibilityChangedListener(listener: PresentationViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    /**
     * Registers this view in five listener roles; detachMediaListeners removes the same five, so
     * overrides should keep the two in pairs.
     */
    open fun attachMediaListeners() {
        chatComponent.attachConsultantMessagesListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        audioComponent.attachAudioRecordingListener(this)
        videoComponent.attachClientVideoListener(this)
        filesManager.attachFileRequestReceivedListener(this)
    }

    open fun detachMediaListeners() {
        chatComponent.detachConsultantMessagesListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        audioComponent.detachAudioRecordingListener(this)
        videoComponent.detachClientVideoListener(this)
        filesManager.detachFileRequestReceivedListener(this)
    }

    /**
     * Told of each setVisibility call: visible for VISIBLE, hidden for anything else.
     */
    interface PresentationViewVisibilityListener {
        fun onPresentationVisible()
        fun onPresentationHidden()
    }
}
