/*
 * Renders the dialogs of a live-banking client in its Demo look, overriding the default popup
 * component and sharing its text provider and dialog hooks. Nearly every dialog is built the same
 * way: a config object takes the arguments, and often this component too, and goes to alertDialog,
 * formDialog or listDialog. Each created dialog then passes through dialogActions before it is
 * shown or returned. Methods returning a Dialog or DemoAlertDialog leave showing it to the caller,
 * while the Unit-returning ones show it at once. The text-input popup is built by hand with
 * AlertDialog.Builder and colors taken from the style provider.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.di.InjectionContext
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.builder.alert.alertDialog
import com.zennotor.vcc.android.dialogs.material.builder.form.formDialog
import com.zennotor.vcc.android.dialogs.material.builder.list.listDialog
import com.zennotor.vcc.android.dialogs.material.dialog.alert.DemoAlertDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController

import n.n_2

/**
 * The four constructor arguments go straight to the superclass, and this class keeps no state of
 * its own beyond the two injected fields.
 */
class DemoNewPopupRenderingComponent(
    textResourcesProvider: ITextResourcesProvider,
    clientWindowStateController: ClientWindowStateController,
    exitActionsNavigator: ExitActionsNavigator,
    dialogsManager: DialogsManager
) :
    LiveBankDefaultPopupRenderingComponent(
        textResourcesProvider, clientWindowStateController, exitActionsNavigator, dialogsManager
    ) {
    /**
     * Filled by the inject call in init, like styleProvider below, so reading either before the
     * constructor finishes throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var parametrization: OLPTermsAndConditionsParametrizationContent

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Injection runs here, after the superclass constructor, and fills both lateinit fields before
     * any render method can use them.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
    }

    /**
     * Returns true only when no term is obligatory, so an empty list gives true. For example,
     * terms with obligatory values false and true give any = true and a result of false.
     */
    internal fun decideIfButtonShouldBeActivated(terms: List<OLPConditionModel>): Boolean {
        return !terms.any { it.obligatory }
    }

    /**
     * Builds the popup and runs dialogActions on it but does not show it; the caller must call
     * show on the returned Dialog.
     */
    override fun render(
        context: Context,
        message: CharSequence?,
        title: CharSequence?,
        positiveText: CharSequence,
        negativeText: CharSequence?,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?
    ): Dialog {
        return renderDemoNewPopup(
            context, message, title, positiveText, negativeText, onPositive, onNegative
        ).also { dialogActions(it) }
    }

    /**
     * Every argument goes unchanged into DemoNewPopupConfig, which decides the layout and button
     * handling; create() yields the DemoAlertDialog that render returns.
     */
    private fun renderDemoNewPopup(
        context: Context,
        message: CharSequence?,
        title: CharSequence?,
        positiveText: CharSequence,
        negativeText: CharSequence?,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?
    ): DemoAlertDialog {
        return alertDialog(
            context,
            DemoNewPopupConfig(
                message, title, positiveText, onPositive, negativeText, onNegative
            )
        ).create()
    }

    /**
     * Unlike render, this and the other Unit-returning methods create, pass through dialogActions
     * and show the dialog in one chain.
     */
    override fun checkForDisabledPermission(
        context: Context,
        permission: CharSequence,
        onAcceptClicked: (() -> Unit)?
    ) {
        // Only the first two branches read translated texts from the provider; any other
        // permission value falls through to the fixed else text.
        val permissionText = when (permission) {
            n_2.a(11551) -> textResourcesProvider.getText(ApplicationTextResourcesKey.MobileCustomerMicNotAllowed)
            n_2.a(11552) -> textResourcesProvider.getText(ApplicationTextResourcesKey.MobileCustomerCameraNotAllowed)
            else -> n_2.a(11553)
        }

        alertDialog(context, DisabledPermissionConfig(this, permissionText, onAcceptClicked))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * The login, password and SMS methods differ only in their config class and fixed label, and
     * the SMS success callback gets a single String instead of an Array<String>.
     */
    override fun onAuthorizationLogin(
        context: Context,
        onSuccess: ((Array<String>) -> Unit),
        onCancel: (() -> Unit)?
    ) {
        formDialog(context, AuthorizationLoginConfig(this, n_2.a(11558), onSuccess, onCancel))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    override fun onAuthorizationPassword(
        context: Context,
        onSuccess: ((Array<String>) -> Unit),
        onCancel: (() -> Unit)?
    ) {
        formDialog(context, AuthorizationPasswordConfig(this, n_2.a(11561), onSuccess, onCancel))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    override fun onAuthorizationSms(
        context: Context,
        onSuccess: ((String) -> Unit),
        onCancel: (() -> Unit)?
    ) {
        formDialog(context, AuthorizationSmsConfig(this, n_2.a(11564), onSuccess, onCancel))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * The dialog is returned unshown, so the caller decides when to display it; fileRequest goes
     * with the four items into ExtraActionsConfig.
     */
    override fun onExtraActionsDialog(
        context: Context,
        fileRequest: Boolean,
        chatItem: DialogListItem,
        fileItem: DialogListItem,
        cameraItem: DialogListItem,
        storageItem: DialogListItem
    ): Dialog? {
        return context.listDialog(
            ExtraActionsConfig(
                chatItem, fileItem, fileRequest, cameraItem, storageItem
            )
        )
            .create()
            .also(::dialogActions)
    }

    /**
     * Each of the three nullable callbacks goes to UserLeavingConfig, which maps them to the
     * dialog's choices.
     */
    override fun onUserLeavingNoWaitingChat(
        context: Context,
        onDisconnect: (() -> Unit)?,
        onAddToQueue: (() -> Unit)?,
        onGoBack: (() -> Unit)?
    ) {
        alertDialog(
            context, UserLeavingConfig(this, onDisconnect, onAddToQueue, onGoBack)
        )
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * Reads the three colors from the fast customization config on each call. Each must be set
     * there, because !! throws NullPointerException on a null value.
     */
    override fun renderTextInputPopup(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        positiveText: CharSequence,
        negativeText: CharSequence?,
        onPositiveAction: ((String) -> Unit)?,
        onNegativeAction: (() -> Unit)?
    ): Dialog {
        val popupColor = styleProvider.getFastCustomizationConfig().clientPopupColor!!
        val fontColor = styleProvider.getFastCustomizationConfig().clientPopupFontColor!!
        val linkColor = styleProvider.getFastCustomizationConfig().clientLinkFontColor!!

        return renderTextInputDialog(
            context,
            message,
            title,
            positiveText,
            negativeText,
            onPositiveAction,
            onNegativeAction,
            popupColor, fontColor, linkColor
        )
    }

    /**
     * The colors arrive as strings and are parsed with Color.parseColor, which throws
     * IllegalArgumentException on an unparseable value, so all three must be valid color strings.
     */
    private fun renderTextInputDialog(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        positiveText: CharSequence,
        negativeText: CharSequence?,
        onPositiveAction: ((String) -> Unit)?,
        onNegativeAction: (() -> Unit)?,
        popupColor: String,
        fontColor: String,
        linkColor: String
    ): Dialog {
        // The inflated view gets no parent, so it is attached only later by setView on the
        // builder.
        val dialogView = LayoutInflater
            .from(context)
            .inflate(R.layout.demo_popup_text_input, null, false)

        val editText = dialogView.findViewById<AppCompatEditText>(R.id.input_text)
        editText.setTextColor(Color.parseColor(fontColor))
        // The two state sets pair with the colors by index, enabled with linkColor and disabled
        // with fontColor, so reordering one array requires reordering the other.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            Color.parseColor(linkColor),  // enabled
            Color.parseColor(fontColor) // disabled
        )

        val dialog = AlertDialog.Builder(context).apply {
            // When title is null no title is set. Otherwise the title, like the message, is
            // wrapped in fixed pieces around fontColor and parsed through fromHtml, so the color
            // is applied through markup.
            if (title != null) {
                title.isBlank()
                setTitle(StringBuilder(n_2.a(11546)).append(fontColor).append(n_2.a(11545)).append(title).append(n_2.a(11544)).toString().fromHtml())
            }
            setMessage(StringBuilder(n_2.a(11546)).append(fontColor).append(n_2.a(11545)).append(message).append(n_2.a(11544)).toString().fromHtml())
            setView(dialogView)
            // The positive handler gets the edit text and both callbacks, so it can read the typed
            // text when clicked.
            setPositiveButton(positiveText, RenderTextInputPositive(
                title, fontColor, message, dialogView, positiveText, onPositiveAction, editText, negativeText, onNegativeAction))
            // The negative button appears only when negativeText is non-null, and it gets this
            // builder plus the same arguments as the positive handler.
            negativeText?.let {
                setNegativeButton(it, RenderTextInputNegative(this, title, fontColor, message, dialogView, positiveText, onPositiveAction, editText, negativeText, onNegativeAction))
            }
            // Back presses and outside touches do not close the dialog, so the user must press one
            // of its buttons.
            setCancelable(false)
        }
            .create()
            .apply {
                // The listener receives the created dialog, the edit text, the paired states and
                // colors, and popupColor, so this styling is deferred until show and happens on
                // each showing.
                setOnShowListener (RenderTextInputOnShow (this, editText, states, colors, context, fontColor, popupColor))
            }

        // Like the builder-based dialogs, this one passes through dialogActions before it is
        // returned, but it is not shown here.
        dialogActions(dialog)
        return dialog
    }

    override fun showAntivirusErrorPopup(context: Context) {
        alertDialog(context, AntivirusErrorConfig(this))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * agentName reaches DisconnectInteractionConfig unchanged, together with the accept and
     * decline callbacks.
     */
    override fun showDisconnectInteractionPopup(
        context: Context,
        agentName: String,
        onAccepted: (() -> Unit)?,
        onDecline: (() -> Unit)?
    ) {
        alertDialog(context, DisconnectInteractionConfig(this, agentName, onAccepted, onDecline))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * The error event and the OK callback are both handed to ErrorScreenConfig.
     */
    override fun showErrorScreen(
        context: Context,
        errorEvent: LivebankErrorEvent,
        onOkClick: (() -> Unit)?
    ) {
        alertDialog(context, ErrorScreenConfig(this, errorEvent, onOkClick))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * messageSent takes an Int from FileUploadConfig, and this method does nothing else with it.
     */
    override fun showFileUploadDialog(
        context: Context,
        messageSent: ((Int) -> Unit)
    ) {
        context.listDialog(FileUploadConfig(this, messageSent))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    override fun showInteractionChangeDialog(
        context: Context,
        sourceInteractionType: InteractionType,
        destinationInteractionType: InteractionType,
        onAccepted: (() -> Unit)?,
        onGoBack: (() -> Unit)?
    ) {
        // The displayed name always comes from the destination type, while only the source type
        // chooses the message pattern.
        val interactionTypeName = InteractionTypeHelper.toString(destinationInteractionType, textResourcesProvider)
        // A Chat source selects the TurnOnMicAndChangeConversationTypeMessagePattern key, and
        // every other source selects the plain ChangeConversationTypeMessagePattern key.
        val messagePatternKey = when (sourceInteractionType) {
            InteractionType.Chat -> ApplicationTextResourcesKey.TurnOnMicAndChangeConversationTypeMessagePattern
            else -> ApplicationTextResourcesKey.ChangeConversationTypeMessagePattern
        }

        alertDialog(
            context, InteractionChangeConfig(
                this,
                messagePatternKey,
                interactionTypeName,
                onAccepted,
                onGoBack
            )
        )
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * Reuses the superclass renderOlpPopup with only a message text and the two callbacks, and the
     * safe call skips show when that renderer returns null.
     */
    override fun showOlpCancellationDialog(
        context: Context,
        onAccept: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        renderOlpPopup(
            context, textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptEndOfTakingPhoto), onPositive = onAccept, onNegative = onCancel
        )?.show()
    }

    override fun showOlpCancelledExternallyDialog(context: Context, onAccept: (() -> Unit)?) {
        alertDialog(context, OlpCancelledExternallyConfig(this, onAccept))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * The client data list is returned as an unshown dialog, so the caller controls when it
     * appears.
     */
    override fun showOlpClientDataDialog(
        context: Context,
        listOfClientData: List<OLPClientDataModel>
    ): Dialog? {
        return context.listDialog(OlpClientDataConfig(this, listOfClientData))
            .create()
            .also { dialogActions(it) }
    }

    override fun showOlpFinishDialog(context: Context, onAccepted: (() -> Unit)?) {
        alertDialog(context, OlpFinishConfig(this, onAccepted))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * Uses the same renderOlpPopup path as the cancellation dialog, but passes both a subtitle as
     * the message and a title, again showing only a non-null result.
     */
    override fun showOlpStartPopup(
        context: Context,
        onStartClicked: (() -> Unit)?,
        onCancelClicked: (() -> Unit)?
    ) {
        renderOlpPopup(
            context, textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupSubtitle), textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupTitle), onPositive = onStartClicked, onNegative = onCancelClicked
        )?.show()
    }

    override fun showOlpTechnicalErrorDialog(context: Context, onDismiss: (() -> Unit)?) {
        alertDialog(context, OlpTechnicalErrorConfig(this, onDismiss))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * The view state and all three callbacks go into OlpTermsConfig. The dialog is returned
     * unshown, and onClientDecision takes an Int and a Boolean from that config.
     */
    override fun showOlpTermsAndConditionsDialog(
        context: Context,
        viewState: OLPViewState.OLPTermsAndConditionsViewState,
        onClientDecision: ((Int, Boolean) -> Unit)?,
        onAcceptOlpTerms: (() -> Unit)?,
        onDeclineOlpTerms: (() -> Unit)?
    ): Dialog? {
        return context.listDialog( OlpTermsConfig(this, viewState, onAcceptOlpTerms, onDeclineOlpTerms, onClientDecision)
        )
            .create()
            .also { dialogActions(it) }
    }

    /**
     * messageCode is passed unchanged to SessionExpiredConfig, which chooses what it shows.
     */
    override fun showSessionExpiredPopup(context: Context, messageCode: String) {
        alertDialog(context, SessionExpiredConfig(this, messageCode))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * No dialog is created here. The config object is given to Single.create, so its work runs on
     * subscription, and its Boolean result tells the caller whether to continue.
     */
    override fun showTechnicalVerificationResultsAndReturnIfShouldContinue(
        context: Context,
        message: String,
        onCancel: (() -> Unit)?
    ): Single<Boolean> {
        return Single.create(TechnicalVerificationConfig(this, context, message))
    }

    override fun technicalDisconnectDialog(context: Context, onDismiss: (() -> Unit)?) {
        alertDialog(context, TechnicalDisconnectConfig(this, onDismiss))
            .create()
            .also { dialogActions(it) }
            .show()
    }

    /**
     * Like the technical verification method, this returns a Single built from a config object
     * holding this component and the context, with no dialog made until it runs.
     */
    override fun shouldConnectToExistingInteractionDialog(context: Context): Single<Boolean> {
        return Single.create(ConnectToExistingConfig(this, context))
    }
}
