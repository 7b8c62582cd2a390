/*
 * Turns failures from interaction creation, session creation and technical verification into
 * LivebankErrorEvent values with a title and message, then passes each one to every attached
 * InitializingErrorListener. Titles and messages come either from Android string resources or from
 * the configurable text provider. Because the component is a singleton, its listener list is
 * shared by all callers, and listeners stay attached until they are detached.
 */
package com.zennotor.vcc.android.components.initializing.error

import android.content.Context
import android.content.res.Resources
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.safeMessage
import com.zennotor.vcc.R
import com.zennotor.vcc.android.broadcasts.UnsupportedPluginVersionBroadcast
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringTable

/**
 * Component responsible for handling errors during initializing.
 */
@Singleton
open class LivebankInitializingErrorComponent @Inject constructor(
    private val textResourcesProvider: ITextResourcesProvider,
    private val resources: Resources,
    private val context: Context,
    private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider
) : InitializingErrorComponent {
    // region properties

    /**
     * Listeners of initialization error callback.
     */
    private var initializingErrorCallback: MutableList<InitializingErrorListener> = mutableListOf()

    // endregion

    // region public methods

    override fun attachInitializingErrorListener(listener: InitializingErrorListener) {
        // Duplicates are not filtered, so a listener attached twice is notified twice for each
        // error.
        initializingErrorCallback.add(listener)
    }

    override fun detachInitializingErrorListener(listener: InitializingErrorListener) {
        // Removes only one occurrence, so a listener attached twice must be detached twice.
        initializingErrorCallback.remove(listener)
    }

    override fun handleInteractionInitializationError(event: InteractionCreationFailedEvent) {
        Timber.w(StringTable.get(49115) + event)

        // Out-of-working-hours failures get dedicated texts: the provider's channel-specific
        // message wins, and the configured generic text is used only when that message is null.
        val livebankEvent = if (event.exception is LivebankInteractionInitializer.ChannelOutOfWorkingHoursException) {
            val message = outOfWorkingHoursStateProvider.channelUnavailableMessage
                ?: textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursMessage)

            LivebankErrorEvent(
                title = textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle),
                message = message
            )
        } else {
            // Any other failure passes the event's own title and message through; neither branch
            // attaches an error code.
            LivebankErrorEvent(
                title = event.title,
                message = event.safeMessage,
            )
        }

        // Listeners are called synchronously, in attach order, on the calling thread.
        initializingErrorCallback.forEach { it.onInitializingError(livebankEvent) }
    }

    override fun handleSessionInitializationError(event: SessionInitializationFailedEvent) {
        Timber.w(StringTable.get(49117) + event)

        // The unsupported-version broadcast is sent before any listener is notified, and in
        // addition to the normal error event.
        if (event.errorCode == CreateSessionErrorCode.VersionNotVerified) {
            context.sendBroadcast(UnsupportedPluginVersionBroadcast())
        }

        // The error code decides the title first: VersionNotVerified gets its own resource title,
        // TokenIsInvalid gets no title at all, and for any other code, or none, the result
        // decides.
        val title = when {
            event.errorCode != null && event.errorCode == CreateSessionErrorCode.VersionNotVerified ->
                resources.getString(R.string.VersionVerificationFailedTitle)
            event.errorCode == null || event.errorCode != CreateSessionErrorCode.TokenIsInvalid -> {
                when {
                    // A banned client gets the ban title even when another error code is present.
                    // For example, errorCode NewSessionsLimitReached with result ClientBanned
                    // gives the ban title but the limit-reached message, because the message
                    // prefers the code.
                    event.result != null && event.result == CreateSessionResult.ClientBanned ->
                        textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientBanInformationTitle)
                    // The generic popup title is used whenever either field is set; with both
                    // fields null the title stays null.
                    event.result != null || event.errorCode != null -> {
                        textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
                    }
                    else -> null
                }
            }
            else -> null
        }

        // The error code takes precedence over the result. Unmapped codes, unmapped results and
        // the case where both are null all fall back to the generic connection startup problem
        // text.
        val message = when {
            event.errorCode != null -> event.errorCode?.let {
                when (it) {
                    CreateSessionErrorCode.VersionNotVerified -> resources.getString(R.string.VersionVerificationFailedTextMobile)
                    CreateSessionErrorCode.NewSessionsLimitReached -> resources.getString(R.string.NewSessionsLimitReachedText)
                    CreateSessionErrorCode.ParametersNotVerified -> resources.getString(R.string.HashVerificationFailedText)
                    // HandshakeNotAccepted shares the generic startup problem text with unmapped
                    // codes.
                    CreateSessionErrorCode.HandshakeNotAccepted -> resources.getString(R.string.ConnectionStartupProblemContent)
                    CreateSessionErrorCode.TokenIsInvalid -> resources.getString(R.string.ExternalCommunicatorTokenIsInvalid)
                    else -> resources.getString(R.string.ConnectionStartupProblemContent)
                }
            } ?: resources.getString(R.string.ConnectionStartupProblemContent)
            // This branch is reached only when errorCode is null. Private-mode and ban results use
            // configurable texts, and all other results use the resource text.
            event.result != null -> event.result?.let {
                when (it) {
                    CreateSessionResult.PrivateModeNotAllowed -> textResourcesProvider.getText(
                        ApplicationTextResourcesKey.ClientPrivateModeInformationText
                    )
                    CreateSessionResult.ClientBanned -> textResourcesProvider.getText(
                        ApplicationTextResourcesKey.MobileClientBanInformationText
                    )
                    else -> resources.getString(R.string.ConnectionStartupProblemContent)
                }
            } ?: resources.getString(R.string.ConnectionStartupProblemContent)
            else -> resources.getString(R.string.ConnectionStartupProblemContent)
        }

        // Unlike the other handlers, this one forwards the original error code with the event. For
        // example, TokenIsInvalid arrives with a null title, the token-invalid message and that
        // code.
        initializingErrorCallback.forEach { it.onInitializingError(LivebankErrorEvent(title, message, event.errorCode)) }
    }

    /**
     * Reports a thrown failure with the generic popup title, the throwable's message text and no
     * error code.
     */
    override fun handleTechnicalVerificationError(throwable: Throwable) {
        Timber.w(StringTable.get(49120) + throwable)

        val event = LivebankErrorEvent(
            title = textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle),
            message = throwable.safeMessage
        )
        initializingErrorCallback.forEach { it.onInitializingError(event) }
    }

    //endregion
}
