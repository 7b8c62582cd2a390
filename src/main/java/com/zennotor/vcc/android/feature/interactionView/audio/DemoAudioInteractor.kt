/*
 * Extends the base audio interactor so consultant name and title updates reach the audio screen,
 * and marks when the exchanged-files view opens and closes. start runs the base start, registers
 * this object as the consultant-info listener, and then pushes the current info at once, so the
 * view gets a value without waiting for a callback. stop removes the listener before the base stop
 * runs. Every result goes out through the inherited publisher as an AudioModel, which the
 * presenter either treats as an action or folds into view state.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import n.n_2

@Singleton
class DemoAudioInteractor @Inject
constructor(
        interactionNavigatorProvider: InteractionNavigatorProvider,
        userInteractorProvider: UserInteractorProvider,
        audioComponent: AudioComponent,
        filesUploadStream: FileUploadEventsProvider,
        avatarProvider: AvatarProvider,
        chatComponent: ChatComponent,
        conferenceComponent: ConferenceComponent,
        private val interactionObject: IInteractionObject,
        private val textResourcesProvider: ITextResourcesProvider,
        exitActionsNavigator: ExitActionsNavigator,
        filesManager: FilesManager
) : LivebankAudioInteractor(
        interactionNavigatorProvider,
        userInteractorProvider,
        audioComponent,
        filesUploadStream,
        avatarProvider,
        chatComponent,
        conferenceComponent,
        interactionObject,
        exitActionsNavigator,
        filesManager
), IInteractionObject.ConsultantInfoOnChangeListener {

    override fun start() {
        super.start()
        interactionObject.attachParticipantInfoUpdatedListener(this)

        // Publishes the current name and title straight after attaching, rather than waiting for
        // the first change callback.
        onConsultantInfoUpdated()
    }

    override fun stop() {
        // Detaches before the base stop runs, so the listener is already gone when the base
        // teardown happens.
        interactionObject.detachParticipantInfoUpdatedListener(this)

        super.stop()
    }

    override fun openExchangedFiles(option: ShowExchangedFiles) {
        // The callback publishes FilesManagerClosed and then re-sends microphoneState.
        // FilesManagerOpened turned microphoneEnabled off, and the mapper's FilesManagerClosed
        // branch does not restore it.
        interactionNavigator.openExchangedFiles(option) {
            publisher.onNext(FilesManagerClosed())
            publisher.onNext(microphoneState)
        }
        // Sent after the navigator call returns. The mapper turns it into microphoneEnabled,
        // newChatMessage and newFileReceived all set to false.
        publisher.onNext(FilesManagerOpened())
    }

    override fun onConsultantInfoUpdated() {
        publisher.onNext(ConsultantInfoUpdateAction(interactionObject.consultantFullName,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)))
    }

    override fun onConsultantInfoRemoved() {
        // The same text is used for both name and title
        publisher.onNext(n_2.a(27660).let { ConsultantInfoUpdateAction(it, it) })
    }
}
