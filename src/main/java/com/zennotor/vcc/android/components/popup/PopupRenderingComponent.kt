package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Rendering component for showing generic dialog popups across the livebank.
 */
interface PopupRenderingComponent {
	/**
	 * Called when interactionFinished event is called.
	 * */
	fun onInteractionFinished(context: Context, onFinished: (() -> Unit)?)

	/**
	 * The return type is nullable, so callers must handle getting no Dialog back.
	 */
	fun onExtraActionsDialog(context: Context, fileRequest: Boolean, chatItem: DialogListItem, fileItem: DialogListItem, cameraItem: DialogListItem, storageItem: DialogListItem): Dialog?

	fun showDisconnectInteractionPopup(context: Context, message: String, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?)

	/**
	 * Called when window bound context for interaction start process is called.
	 * */
	fun backOutInitialization(context: Context, onBackOut: (() -> Unit)?)

	/**
	 * Asks user to confirm mobile data usage
	 */
	fun showMobileDataUsageDialog(context: Context, onAccept: () -> Unit, onDecline: (() -> Unit)?)

	/**
	 * Asks user to confirm mobile data usage
	 */
	fun showMobileDataUsageDialog(context: Context): Single<Boolean>

	/**
	 * Called when user leaving chat window while there is no waiting interaction.
	 */
	fun onUserLeavingNoWaitingChat(context: Context, onFirstAction: (() -> Unit)?, onSecondAction: (() -> Unit)?, onThirdAction: (() -> Unit)?) {
		// No-op by default
	}

	/**
	 * Called when add files dialog is needed.
	 */
	fun onAddFilesDialog(context: Context, onFirstAction: (() -> Unit)?, onSecondAction: (() -> Unit)?, onThirdAction: (() -> Unit)?) {
		// No-op by default
	}

	/**
	 * The return type is nullable, so callers must handle getting no Dialog back.
	 */
	fun showReconnectDialog(context: Context): Dialog?

	fun onExternalTokenExpired(context: Context) {
		// No-op by default
	}

	/**
	 * Show confirmation dialog after request to extend session
	 */
	fun onExtendSessionRequestReceived(context: Context, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?)

	/**
	 * Show confirmation dialog after session is expired
	 */
	fun showSessionExpiredPopup(context: Context, messageCode: String)

	/**
	 * Show error popup.
	 */
	fun showErrorScreen(context: Context, error: LivebankErrorEvent, onClose: (() -> Unit)?)

	/**
	 * onClose may be null, so implementations must close without needing a follow-up callback.
	 */
	fun closeLivebank(context: Context, onClose: (() -> Unit)?)

	/**
	 * Show popup about insufficient permissions
	 */
	fun checkForDisabledPermission(context: Context, message: CharSequence, onAccept: (() -> Unit)?)

	/**
	 * Show popup about customer file incorrect size
	 */
	fun showCustomerFileIncorrectSizePopup(context: Context)

	/**
	 * Show popup about customer file incorrect extension
	 */
	fun showCustomerFileIncorrectExtension(context: Context)

	/**
	 * The default does nothing and never calls onClose, so a caller waiting on onClose only
	 * continues if an implementation overrides this.
	 */
	fun onLinkClicked(context: Context, url: String, onClose: (() -> Unit)?) {
		// No-op by default
	}

	/**
	 * Show antivirus error popup.
	 */
	fun showAntivirusErrorPopup(context: Context)

	/**
	 * Shows popup about interaction type change confirmation
	 */
	fun showInteractionChangeDialog(context: Context, from: InteractionType, to: InteractionType, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?)

	/**
	 * Shows popup about interaction type change confirmation
	 */
	fun shouldChangeConnectionType(context: Context, onCancel: (() -> Unit)?): Single<ChangeInteractionTypeDecision>

	/**
	 * Shows simple dialog with title, message and a single button
	 */
	fun showSimpleDialog(context: Context, title: String, message: CharSequence?, buttonText: String, onAccept: (() -> Unit)? = null) : Dialog?

	/**
	 * Shows 2 way basic auth login dialog
	 */
	fun onAuthorizationLogin(context: Context, onSubmit: (Array<String>)-> Unit, onCancel: (() -> Unit)?)

	/**
	 * Shows 2 way basic auth password dialog
	 */
	fun onAuthorizationPassword(context: Context, onSubmit: (Array<String>)-> Unit, onCancel: (() -> Unit)?)

	/**
	 * Shows 2 way basic auth sms dialog
	 */
	fun onAuthorizationSms(context: Context, onSubmit: (String)-> Unit, onCancel: (() -> Unit)?)

	/**
	 * Asks user if they want to connect to existing live bank call
	 * @return true if user decided to connect
	 * */
	fun shouldConnectToExistingInteractionDialog(context: Context): Single<Boolean>

	/**
	 * Shows olp dialog to start online legitimation process
	 * */
	fun showOlpStartPopup(context: Context, onStart: (() -> Unit)?, onCancel: (() -> Unit)?)

	/**
	 * Shows olp dialog with clients data
	 * */
	fun showOlpClientDataDialog(context: Context, listOfClientData: List<OLPClientDataModel>): Dialog?

	/**
	 * Shows information popup about finished online legitimation process
	 * */
	fun showOlpFinishDialog(context: Context, onFinish: (() -> Unit)?) {
		// No-op by default
	}

	/**
	 * The default shows nothing and never calls onClose, so a flow waiting on onClose stalls
	 * unless this is overridden.
	 */
	fun showOlpTechnicalErrorDialog(context: Context, onClose: (() -> Unit)?) {
		// No-op by default
	}

	/**
	 * The default shows nothing and never calls onClose. Override it wherever the caller's flow
	 * depends on that callback.
	 */
	fun showOlpCancelledExternallyDialog(context: Context, onClose: (() -> Unit)?) {
		// No-op by default
	}

	/**
	 * onCancel defaults to null so callers can pass only onConfirm. The default calls neither
	 * callback.
	 */
	fun showOlpCancellationDialog(context: Context, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)? = null) {
		// No-op by default
	}

	/**
	 * Shows OLP information popup
	 * */
	fun renderOlpPopup(context: Context, title: CharSequence, subtitle: CharSequence? = null, footer: CharSequence? = null, note: CharSequence? = null, onPositive: (() -> Unit)?, onNegative: (() -> Unit)? = null): Dialog?

	/**
	 * Shows technical verification results dialog with option to continue
	 * @param context Context
	 * @param message Result message
	 * @param onContinue Callback
	 * @return true if user should continue
	 */
	fun showTechnicalVerificationResultsAndReturnIfShouldContinue(context: Context, message: String, onContinue: (() -> Unit)? = null): Single<Boolean>

	/**
	 * Shows technical verification started dialog
	 * @param context Context
	 */
	fun onTechnicalVerificationStarted(context: Context, onStarted: (() -> Unit)?) {
		// No-op by default
	}

	/**
	 * This has no default body and must be implemented. onResult, onAccept and onDecline are all
	 * optional, and a null Dialog return must be handled.
	 */
	fun showOlpTermsAndConditionsDialog(context: Context, state: OLPViewState.OLPTermsAndConditionsViewState, onResult: ((Int, Boolean) -> Unit)?, onAccept: (()-> Unit)?, onDecline: (() -> Unit)?): Dialog?
	/**
	 * Shows dialog after survey was sent
	 * **/
	fun showSurveySentDialog(context: Context) {
		// No-op by default
	}
	/**
	 * This has no default body. DemoNewPopupRenderingComponentTechnicalDisconnectDialog builds one
	 * version, passing onAccept as its Close button action.
	 */
	fun technicalDisconnectDialog(context: Context, onAccept: (() -> Unit)?)

	/**
	 * Shows dialog informing that network is not available
	 * **/
	fun showNetworkNotAvailableDialog(context: Context) {
		// No-op by default
	}

	/**
	 * The default never calls onFileSelected, so no file type is reported unless this is
	 * overridden.
	 */
	fun showFileUploadDialog(context: Context, onFileSelected: (fileType: Int) -> Unit) {
		// No-op by default
	}
}
