/*
 * Extends the Livebank presentation interactor with consultant details and annotation tool
 * toggles, and publishes each change as a model on the inherited publisher. On start it registers
 * as the interaction's participant info listener and at once emits the current consultant info. On
 * stop it unregisters before the base class stops. Each tool click switches toolMode between that
 * tool and Cursor, then emits an Editor model carrying the new mode.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringTable

@Singleton
internal class DemoPresentationInteractor @Inject constructor(
    navigatorProvider: InteractionNavigatorProvider,
    chatComponent: ChatComponent,
    audioComponent: AudioComponent,
    filesUploadStream: FileUploadEventsProvider,
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider,
    exitActionsNavigator: ExitActionsNavigator,
    filesManager: FilesManager
) : LivebankPresentationInteractor(
    navigatorProvider,
    chatComponent,
    audioComponent,
    filesUploadStream,
    interactionObject,
    exitActionsNavigator,
    filesManager),
    IInteractionObject.ConsultantInfoOnChangeListener {

    override fun start() {
        super.start()

        // Attached before the initial push below, so any later consultant change also reaches the
        // publisher.
        interactionObject.attachParticipantInfoUpdatedListener(this)
        // Publishes the current consultant once, so subscribers get it without waiting for a
        // change event.
        onConsultantInfoUpdated()
    }

    override fun stop() {
        // Detached first, which undoes start in reverse order.
        interactionObject.detachParticipantInfoUpdatedListener(this)
        super.stop()
    }

    override fun onConsultantInfoUpdated() {
        publisher.onNext(ConsultantInfoUpdateAction(interactionObject.consultantFullName,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)))
    }

    override fun onConsultantInfoRemoved() {
        // With no consultant, name and title both get the same StringTable text.
        val text = StringTable.get(37515)
        publisher.onNext(ConsultantInfoUpdateAction(text, text))
    }

    // Each tool button toggles its own mode on, or back to the cursor when it is already active
    override fun onArrowClicked() {
        // Example: from Highlighter a click gives Arrow, and a second click gives Cursor; the mode
        // is stored before it is published.
        toolMode = if (toolMode != PresentationButtonsToolMode.Arrow) PresentationButtonsToolMode.Arrow else PresentationButtonsToolMode.Cursor
        publisher.onNext(Editor(toolMode))
    }

    override fun onHighlighterClicked() {
        toolMode = if (toolMode != PresentationButtonsToolMode.Highlighter) PresentationButtonsToolMode.Highlighter else PresentationButtonsToolMode.Cursor
        publisher.onNext(Editor(toolMode))
    }

    override fun onEraserClicked() {
        toolMode = if (toolMode != PresentationButtonsToolMode.Eraser) PresentationButtonsToolMode.Eraser else PresentationButtonsToolMode.Cursor
        publisher.onNext(Editor(toolMode))
    }
}
