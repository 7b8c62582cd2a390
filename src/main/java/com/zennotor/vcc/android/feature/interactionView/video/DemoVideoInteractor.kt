/*
 * Extends the Livebank video interactor so that consultant details and files-manager events reach
 * the same publisher stream the view reads. Between start and stop, the interactor is registered
 * on the interaction object as a consultant-info listener, and each callback publishes a
 * ConsultantInfoUpdateAction. The call order matters: start runs the parent start, attaches the
 * listener and then pushes the current consultant details at once, while stop detaches the
 * listener before the parent stops. Opening exchanged files publishes FilesManagerOpened, and
 * FilesManagerClosed is published later from the navigator's callback.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.interactor.LivebankVideoInteractor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import n.n_2

class DemoVideoInteractor @Inject constructor(
    interactionInteractionNavigatorProvider: InteractionNavigatorProvider,
    userInteractorProvider: UserInteractorProvider,
    chatComponent: ChatComponent,
    audioComponent: AudioComponent,
    videoComponent: VideoComponent,
    conferenceComponent: ConferenceComponent,
    avatarProvider: AvatarProvider,
    uploadProvider: UploadListenerProvider,
    olpComponent: OLPComponent,
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider,
    exitActionsNavigator: ExitActionsNavigator,
    filesManager: FilesManager
) : LivebankVideoInteractor(
    interactionInteractionNavigatorProvider,
    userInteractorProvider,
    chatComponent,
    audioComponent,
    videoComponent,
    conferenceComponent,
    avatarProvider,
    uploadProvider,
    olpComponent,
    interactionObject,
    exitActionsNavigator,
    filesManager
), IInteractionObject.ConsultantInfoOnChangeListener {

    /**
     * Once consultant info is removed, the name and the avatar title both get the same value from
     * n_2.a(9515), so the view still receives a value for each field.
     */
    override fun onConsultantInfoRemoved() {
        val text = n_2.a(9515)
        publisher.onNext(
            ConsultantInfoUpdateAction(
                text,
                text
            )
        )
    }

    /**
     * Both values are read when the callback fires: the name comes from interactionObject and the
     * title from the text resources. Because start also calls this method, the view gets
     * consultant details even if no change ever arrives.
     */
    override fun onConsultantInfoUpdated() {
        publisher.onNext(
            ConsultantInfoUpdateAction(
                interactionObject.consultantFullName,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)
            )
        )
    }

    override fun openExchangedFiles(option: ShowExchangedFiles) {
        // The lambda publishes FilesManagerClosed only when the navigator invokes it.
        // FilesManagerOpened is published after this navigation call returns.
        interactionNavigator.openExchangedFiles(option) {
            publisher.onNext(FilesManagerClosed())
        }
        publisher.onNext(FilesManagerOpened())
    }

    override fun start() {
        super.start()
        interactionObject.attachParticipantInfoUpdatedListener(this)
        // Attaching before this first push means a change that arrives straight after start still
        // reaches the view.
        onConsultantInfoUpdated()
    }

    override fun stop() {
        // Detaching first means the interactor gets no consultant callbacks once the parent has
        // stopped.
        interactionObject.detachParticipantInfoUpdatedListener(this)
        super.stop()
    }
}
