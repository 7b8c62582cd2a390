/*
 * Builds and shows the app's AlertDialog popups for session, connection, file transfer,
 * authorization and online legitimation events, taking every caption from the text resources
 * provider. Popups with buttons are built by render, which builds nothing once a critical dialog
 * has been flagged, creates a non-cancelable dialog and passes it to dialogActions. dialogActions
 * links each dialog to the dialogs manager: it is shown at once while the app is in the
 * foreground, otherwise queued, and it is tracked as active from show until dismiss. Yes/no
 * questions are returned as Single values that emit true for the positive button and false for the
 * negative one. The session-expired and error screens set the critical flag after rendering, which
 * blocks later render calls while the flag stays set.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey.*
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState

import n.n_2

/**
 * The class, render and renderTextInputPopup are open, so a subclass can change how dialogs are
 * built while the overrides below keep supplying the texts and callbacks.
 */
open class LiveBankDefaultPopupRenderingComponent(
    val textResourcesProvider: ITextResourcesProvider,
    val clientWindowStateController: ClientWindowStateController,
    val exitActionsNavigator: ExitActionsNavigator,
    val dialogsManager: DialogsManager
) : PopupRenderingComponent {

    // Shows the dialog right away while the app is in the foreground, otherwise queues it for later.
    fun dialogActions(dialog: Dialog) {
        // Dismissal is the only place a dialog leaves the manager's active set, whether it closes
        // through a button or programmatically.
        dialog.setOnDismissListener { dialogsManager.removeActiveDialog(dialog) }

        // The listeners are attached before show() is called, so this fires both for an immediate
        // show and for a queued dialog shown later, moving it from the pending list to the active
        // one.
        dialog.setOnShowListener {
            dialogsManager.removeDialogToDisplay(dialog)
            dialogsManager.addActiveDialog(dialog)
        }

        // The foreground check happens once, at creation time; a dialog queued here is not shown
        // by this method afterwards.
        if (isActive()) {
            dialog.show()
        } else {
            dialogsManager.addDialogToDisplay(dialog)
        }
    }

    /**
     * Any visibility state other than Foreground counts as inactive and causes queueing.
     */
    private fun isActive() =
        clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground

    /**
     * Fills the change-conversation pattern with the localized name of the interaction type, then
     * runs a literal string replacement on the result.
     */
    fun createDialogMessageFromInteractionType(interactionType: InteractionType): CharSequence {
        return textResourcesProvider.getText(
            ApplicationTextResourcesKey.ChangeConversationTypeMessagePattern,
            InteractionTypeHelper.toString(interactionType, textResourcesProvider)
        ).replace(n_2.a(40449), n_2.a(40450))
    }

    /**
     * Adapts the callback overload below: the confirm button emits true and the disconnect button
     * emits false. If render returns null because a critical dialog is displayed, neither callback
     * can run and the Single never emits.
     */
    override fun showMobileDataUsageDialog(context: Context): Single<Boolean> =
        Single.create<Boolean> { emitter -> showMobileDataUsageDialog(context, { emitter.onSuccess(true) }, { emitter.onSuccess(false) }) }

    /**
     * A single-button dialog: render gets no negative text, so no negative button is added.
     */
    override fun showSimpleDialog(
        context: Context,
        message: String,
        title: CharSequence?,
        positiveText: String,
        onPositive: (() -> Unit)?
    ): Dialog? = render(context, message, title, positiveText, null, onPositive, null)

    /**
     * The warning header text is passed as the message and no title is set, giving a one-button
     * dialog whose button runs onClose.
     */
    override fun closeLivebank(context: Context, onClose: (() -> Unit)?) {
        render(
            context,
            textResourcesProvider.getText(SessionInactiveWarningHeader),
            positive = textResourcesProvider.getText(SessionInactiveWarningButtonCaption),
            onPositive = onClose
        )

    }

    override fun onExtendSessionRequestReceived(context: Context, onExtend: (() -> Unit)?, onCancel: (() -> Unit)?) {}

    override fun onExtraActionsDialog(
        context: Context,
        fileRequest: Boolean,
        chatItem: DialogListItem,
        fileItem: DialogListItem,
        cameraItem: DialogListItem,
        storageItem: DialogListItem,
    ): Dialog? = null

    /**
     * The OK button has no callback, so pressing it only closes the dialog.
     */
    override fun showReconnectDialog(context: Context): Dialog? {
        return render(
            context,
            textResourcesProvider.getText(MobileConversationChannelsReconnectingMessage),
            textResourcesProvider.getText(MobileConversationChannelsReconnectingHeader),
            textResourcesProvider.getText(OkButtonCaption)
        )
    }

    /**
     * Uses the generic disconnect text under the error title; the close button runs onClose.
     */
    override fun onInteractionFinished(context: Context, onClose: (() -> Unit)?) {
        render(
            context,
            textResourcesProvider.getText(ErrorViewDefaultDisconnectInfo),
            textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle),
            textResourcesProvider.getText(ApplicationTextResourcesKey.BusinessErrorClose),
            null,
            onClose,
            null
        )

    }

    override fun onAuthorizationLogin(
        context: Context,
        onCredentials: (Array<String>) -> Unit,
        onCancel: (() -> Unit)?
    ) {
    }

    override fun onAuthorizationPassword(
        context: Context,
        onPasswordEntered: (Array<String>) -> Unit,
        onCancel: (() -> Unit)?
    ) {
    }

    override fun onAuthorizationSms(
        context: Context,
        onCodeEntered: (String) -> Unit,
        onCancel: (() -> Unit)?
    ) {
        // This path ends in renderTextInputDialog, which throws UnsupportedOperationException, so
        // SMS authorization throws here unless a subclass overrides renderTextInputPopup.
        renderTextInputPopup(context,
            textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaption),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaptionHeader),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationAcceptContent),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCancelContent),
            onCodeEntered,
            onCancel)
    }

    override fun showTechnicalVerificationResultsAndReturnIfShouldContinue(
        context: Context,
        message: String,
        onContinue: (() -> Unit)?
    ): Single<Boolean> {
        // The continue caption is the positive button and emits true; the finish caption is the
        // negative button and emits false.
        return Single.create<Boolean> { emitter ->
            run {
                render(
                    context,
                    message,
                    null,
                    textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupContinueCaption),
                    textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupFinishCaption), {
                        emitter.onSuccess(true)
                    }, {
                        emitter.onSuccess(false)
                    }
                )
            }
        }
    }

    override fun checkForDisabledPermission(
        context: Context,
        message: CharSequence,
        onDismiss: (() -> Unit)?
    ) {

    }

    /**
     * The antivirus, file size and file extension popups each show one button with no callback.
     */
    override fun showAntivirusErrorPopup(context: Context) {
        render(
            context,
            textResourcesProvider.getText(ClientFileErrorFromAntivirusChecker),
            textResourcesProvider.getText(ClientFileErrorFromAntivirusCheckerHeader),
            textResourcesProvider.getText(OkButtonCaption),
        )
    }

    override fun showCustomerFileIncorrectSizePopup(context: Context) {

        render(
            context,
            textResourcesProvider.getText(ClientFileTransferNotAllowedSizeErrorMessage),
            textResourcesProvider.getText(ClientFileUploadFileSizeErrorTitle),
            textResourcesProvider.getText(CancelButtonCaption),
        )

    }

    override fun showCustomerFileIncorrectExtension(context: Context) {
        render(
            context,
            textResourcesProvider.getText(ClientFileTransferNotAllowedFileErrorMessage),
            textResourcesProvider.getText(ClientFileUploadFileTypeErrorTitle),
            textResourcesProvider.getText(CancelButtonCaption),
        )
    }

    override fun showDisconnectInteractionPopup(
        context: Context,
        message: String,
        onDisconnect: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // No title is passed; the disconnect button runs onDisconnect and the cancel button runs
        // onCancel.
        render(
            context,
            message,
            positive = textResourcesProvider.getText(DisconnectButtonCaption),
            negativeType = textResourcesProvider.getText(CancelButtonCaption),
            onPositive = onDisconnect,
            onNegative = onCancel
        )
    }

    /**
     * Yes is the positive button and runs onYes; cancel is the negative button and runs onCancel.
     */
    override fun showOlpStartPopup(context: Context, onYes: (() -> Unit)?, onCancel: (() -> Unit)?) {
        render(context,
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupSubtitle),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupTitle),
            textResourcesProvider.getText(ApplicationTextResourcesKey.ClientConversationBtnYes),
            textResourcesProvider.getText(ApplicationTextResourcesKey.ClientConversationBtnCancel),
            onYes,
            onCancel

        )
    }

    override fun showOlpClientDataDialog(context: Context, listOfClientData: List<OLPClientDataModel>): Dialog? = null

    override fun showOlpTermsAndConditionsDialog(
        context: Context,
        state: OLPViewState.OLPTermsAndConditionsViewState,
        onResult: ((Int, Boolean) -> Unit)?,
        onAccept: (() -> Unit)?,
        onReject: (() -> Unit)?
    ): Dialog? = null

    override fun shouldConnectToExistingInteractionDialog(context: Context): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            run {
                // Proceed emits true and cancel emits false; as with the other Single-based
                // questions, nothing is emitted when render returns null.
                render(
                    context,
                    textResourcesProvider.getText(MobileClientInteractionExists),
                    textResourcesProvider.getText(MobileClientInteractionExistsTitle),
                    textResourcesProvider.getText(MobileClientInteractionExistsProceed),
                    textResourcesProvider.getText(MobileClientInteractionExistsCancel),
                    { emitter.onSuccess(true) },
                    { emitter.onSuccess(false) }
                )
            }
        }
    }

    override fun shouldChangeConnectionType(
        context: Context,
        onCancel: (() -> Unit)?
    ): Single<ChangeInteractionTypeDecision> {
        // Emits ChangeToChat at once on subscription without showing a dialog, and onCancel is
        // never invoked.
        return Single.create<ChangeInteractionTypeDecision> { emitter ->
            emitter.onSuccess(ChangeInteractionTypeDecision.ChangeToChat)

        }
    }

    override fun showInteractionChangeDialog(
        context: Context,
        currentType: InteractionType,
        newType: InteractionType,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {

    }

    /**
     * messageCode must be the exact name of an ApplicationTextResourcesKey constant to pick the
     * message text.
     */
    override fun showSessionExpiredPopup(context: Context, messageCode: String) {
        val logPrefix = n_2.a(40515)
        Timber.d(n_2.a(40518) + messageCode)
        val errorCodeToError: ApplicationTextResourcesKey? = messageCode.let {
            try {
                Timber.d(logPrefix + messageCode)
                // valueOf throws for a name with no matching constant, for example a lowercase
                // spelling; the catch below then turns the key into null.
                val codeToResolve = ApplicationTextResourcesKey.valueOf(messageCode)
                Timber.d(logPrefix + messageCode + n_2.a(40519) + codeToResolve)
                return@let codeToResolve
            } catch (ex: Exception) {
                Timber.e(ex, n_2.a(40520))
                return@let null
            }
        }

        // The close button calls exitActionsNavigator.sessionExpired().
        render(
            context,
            textResourcesProvider.getText(errorCodeToError),
            textResourcesProvider.getText(PopupErrorTitle),
            textResourcesProvider.getText(CloseWindowButtonCaption),
            null,
            { exitActionsNavigator.sessionExpired() },
            null
        )

        // The flag is set only after render, since render returns null while it is true and would
        // otherwise block this dialog too; from here on other render calls build nothing.
        dialogsManager.isCriticalDialogDisplayed = true
    }

    /**
     * The error message is resolved the same way as in showSessionExpiredPopup, but as spanned
     * text, and an unusable message throws instead of showing a dialog.
     */
    override fun showErrorScreen(context: Context, error: LivebankErrorEvent, onClose: (() -> Unit)?) {
        val logPrefix = n_2.a(40488)
        Timber.d(n_2.a(40491) + error)

        // A blank message or one without a matching text resource cannot be shown.
        val errorText = error.message.takeIf { !it.isBlank() }?.let { message ->
            val errorCodeToError: ApplicationTextResourcesKey? = try {
                Timber.d(logPrefix + message)
                val codeToResolve = ApplicationTextResourcesKey.valueOf(message)
                Timber.d(logPrefix + message + n_2.a(40492) + codeToResolve)
                codeToResolve
            } catch (ex: Exception) {
                Timber.e(ex, n_2.a(40493))
                null
            }
            // Whatever this returns becomes the chain's result, so a null here also reaches the
            // throw below.
            textResourcesProvider.getSpanned(errorCodeToError)
        } ?: throw RuntimeException(n_2.a(40494))

        render(
            context,
            errorText,
            positive = textResourcesProvider.getText(DisconnectButtonCaption),
            onPositive = onClose
        )

        // Set after render for the same reason as in showSessionExpiredPopup.
        dialogsManager.isCriticalDialogDisplayed = true
    }

    /**
     * A null button text falls back to the online legitimation accept or reject caption, so this
     * popup always has two buttons.
     */
    override fun renderOlpPopup(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        type: CharSequence?,
        negativeType: CharSequence?,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?
    ): Dialog? {
        return render(
            context,
            message,
            title,
            type ?: textResourcesProvider.getText(OnlineLegitimationAcceptDialogBox),
            negativeType ?: textResourcesProvider.getText(OnlineLegitimationRejectDialogBox),
            onPositive,
            onNegative
        )
    }

    /**
     * Builds the dialog first and only then hands it to dialogActions; with this class's
     * renderTextInputDialog the build step throws, so nothing is queued or shown.
     */
    open fun renderTextInputPopup(
        context: Context,
        title: CharSequence,
        message: CharSequence?,
        positiveText: CharSequence,
        negativeText: CharSequence?,
        onTextEntered: ((String) -> Unit)?,
        onCancel: (() -> Unit)?
    ): Dialog {
        val dialog =
            renderTextInputDialog(context, title, message, positiveText, negativeText, onTextEntered, onCancel)

        dialogActions(dialog)

        return dialog
    }

    // Text input dialogs are not supported by this component.
    private fun renderTextInputDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence?,
        positiveText: CharSequence,
        negativeText: CharSequence?,
        onTextEntered: ((String) -> Unit)?,
        onCancel: (() -> Unit)?
    ): Dialog {
        // Throws on every call, whatever the arguments.
        throw UnsupportedOperationException(n_2.a(40442))
    }

    override fun backOutInitialization(context: Context, onBack: (() -> Unit)?) {
    }

    /**
     * type is used as the title. Example: render(ctx, "Done", positive = "OK") gives an untitled
     * dialog with one button and no callback.
     */
    open fun render(
        context: Context,
        message: CharSequence? = null,
        type: CharSequence? = null,
        positive: CharSequence,
        negativeType: CharSequence? = null,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
    ): Dialog? {
        // Callers that return this value get null here, and callers waiting on a button callback
        // get no callback.
        if (dialogsManager.isCriticalDialogDisplayed) {
            return null
        }

        val builder = AlertDialog.Builder(context, R.style.AlertDialog).apply {
            setTitle(type)
            setMessage(message)
            setPositiveButton(positive) { _, _ ->
                onPositive?.invoke()
            }
            // Without negativeType no negative button exists, so onNegative is ignored even if
            // given.
            negativeType?.let {
                setNegativeButton(it) { _, _ ->
                    onNegative?.invoke()
                }
            }
        }
        // A non-cancelable dialog does not close on back press or an outside touch, so it closes
        // only through a button or programmatically.
        builder.setCancelable(false)

        val dialog = builder.create()

        // The dialog is returned even when it is only queued and not yet visible.
        dialogActions(dialog)

        return dialog
    }

    override fun showMobileDataUsageDialog(
        context: Context,
        onConfirm: () -> Unit,
        onDisconnect: (() -> Unit)?
    ) {
        // Confirm runs onConfirm and disconnect runs onDisconnect; both buttons close the dialog.
        render(
            context,
            textResourcesProvider.getText(MobileInteractionWaitingScreenNotOverWifiDisclaimer),
            textResourcesProvider.getText(MobileInteractionNotOverWifiDisclaimerHeader),
            textResourcesProvider.getText(MobileInteractionWaitingScreenNotOverWifiDisclaimerConfirmationButton),
            textResourcesProvider.getText(MobileInteractionWaitingScreenNotOverWifiDisclaimerDisconnectionButton),
            onConfirm,
            onDisconnect
        )
    }

    override fun technicalDisconnectDialog(context: Context, onDisconnect: (() -> Unit)?) {

    }
}
