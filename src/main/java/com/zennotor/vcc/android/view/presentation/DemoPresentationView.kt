/*
 * A presentation view that inflates its own layout, has the dependency-injection component fill
 * its service fields, and answers the base view's chat, file, tool-mode and media-button hooks
 * with methods that do nothing. Construction inflates the layout before injecting, so the bound
 * screen-sharing view and all the injected fields are ready once construction ends.
 */
package com.zennotor.vcc.android.view.presentation

import android.content.Context
import android.util.AttributeSet
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.presentation.contract.BasePresentationView
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.ToolMode
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created both from code and from XML inflation.
 */
class DemoPresentationView @JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BasePresentationView(context, attrs, defStyleAttr) {

    // Bound to the screen_sharing_view id from the layout that init inflates into this view.
    override val screenSharingView: ScreenSharingView by bindView(R.id.screen_sharing_view);

    // Like every lateinit field below, reading this before the injection call in init throws
    // UninitializedPropertyAccessException.
    @Inject
    override lateinit var screenRenderer: IScreenImageRenderer

    @Inject
    override lateinit var screenSharingPlayer: IScreenSharingPlayer

    @Inject
    override lateinit var annotationPresenterProvider: IAnnotationPresenterProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    override lateinit var presentationArrowTranslator: PresentationArrowTranslator

    @Inject
    override lateinit var audioComponent: AudioComponent

    @Inject
    override lateinit var videoComponent: VideoComponent

    @Inject
    override lateinit var chatComponent: ChatComponent

    @Inject
    override lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    override lateinit var filesManager: FilesManager

    @Inject
    override lateinit var mediaChannelsAggregator: MediaChannelsAggregator

    init {
        // Attaches the layout's children directly to this view as their parent.
        inflate(context, R.layout.demo_presentation_view, this)
        // Runs after inflation, so by the end of construction the layout and every injected field
        // are available.
        InjectionContext.getUiComponent().inject(this)
    }

    // Declared after init, so it is set to null only once init finishes; nothing in this view
    // reads or assigns it.
    override var uploadFileListener: UploadFileView.UploadFileListener? = null

    override var filesClickListener: FilesButtonView.FilesClickListener? = null

    // Empty, so a call to it changes nothing on screen.
    override fun clearNewChatMessageNotification() {
    }

    override fun onFileRequestChanged(isActive: Boolean) {
    }

    override fun onFileRequestNotificationChanged(isActive: Boolean) {
    }

    override fun onScreenSharingToolModeChanged(tool: ToolMode) {
    }

    override fun onConsultantChatMessageReceived(message: ChatMessage) {
    }

    // The audio, video and chat button hooks below are also empty, so no buttons are set up by
    // this view.
    override fun setAudioButtons() {
    }

    override fun setVideoButtons() {
    }

    override fun setChatButtons() {
    }

    override fun setNewChatMessageNotification() {
    }

    // These update hooks are empty too, so audio, video and loudspeaker state changes leave this
    // view unchanged.
    override fun updateAudioButton() {
    }

    override fun updateVideoButton() {
    }

    override fun updateLoudspeakerButton() {
    }
}
