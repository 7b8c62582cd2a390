/*
 * Mirrors the visibility of the inherited chat, audio, video and presentation views onto four
 * separate demo views, and routes authentication, authorization, file, reconnect, closing and
 * error prompts through popupRenderingComponent. initMainActivityViews fills the inherited view
 * fields. onCreate then registers this activity as a visibility listener on those fields, and
 * unsubscribeTokens removes the same listeners. The online legitimation view is shown or hidden by
 * startOlpProcess, closeOlpProcess and onScreenChanged. onScreenChanged shows it only on the video
 * screen while the process has started.
 */
package com.zennotor.vcc.android.activities.main

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.activities.onlinelegitimation.BaseOLPView
import com.zennotor.vcc.android.activities.presentation.contract.BasePresentationView
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.ScreenType
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.audio.DemoAudioView2
import com.zennotor.vcc.android.view.chat.DemoChatView2
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2
import com.zennotor.vcc.android.view.video.DemoVideoView2
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import n.StringTable

/**
 * Class responsible for basic interaction with user for Demo application.
 */
class DemoMainActivity :
    LiveBankMainActivity(),
    BaseChatView.ChatViewVisibilityListener,
    BaseAudioView.AudioViewVisibilityListener,
    BaseVideoView.VideoViewVisibilityListener,
    BasePresentationView.PresentationViewVisibilityListener {

    /**
     * Bound lazily by id, these views are never shown directly. Each one changes only when the
     * matching inherited view reports a visibility change through the listener callbacks below.
     */
    private val demoChatView: DemoChatView2 by bindView(R.id.activity_interaction_main_chat_view)
    private val demoAudioView: DemoAudioView2 by bindView(R.id.activity_interaction_main_layout_demo_audio_view)
    private val demoVideoView: DemoVideoView2 by bindView(R.id.activity_interaction_main_video_view)
    private val demoPresentationView: DemoPresentationView2 by bindView(R.id.activity_interaction_main_presentation_view)

    /**
     * Assigned in initMainActivityViews. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onlineLegitimationView: BaseOLPView

    /**
     * The inherited fields are set before delegating to super, so they already hold these views
     * when the superclass implementation runs.
     */
    override fun initMainActivityViews() {
        layout = findViewById(R.id.activity_interaction_main_layout) as ViewGroup
        chatView = findViewById(R.id.activity_interaction_main_layout_demo_chat_view_deprecated) as BaseChatView
        audioView = findViewById(R.id.activity_interaction_main_layout_demo_audio_view_deprecated) as BaseAudioView
        videoView = findViewById(R.id.activity_interaction_main_layout_demo_video_view_deprecated) as BaseVideoView
        holdView = findViewById(R.id.activity_interaction_main_layout_demo_hold_view) as BaseHoldView
        presentationView = findViewById(R.id.activity_interaction_main_layout_demo_presentation_view_deprecated) as BasePresentationView
        onlineLegitimationView = findViewById(R.id.activity_interaction_main_layout_demo_onlinelegitimation_view) as BaseOLPView
        super.initMainActivityViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("${StringTable.get(15178)}${DemoMainActivity::class.java.name}${StringTable.get(15179)}$savedInstanceState")

        // addProxyForMvp dereferences chatView, audioView, videoView and presentationView, so
        // those fields must already hold the views from initMainActivityViews at this point.
        InjectionContext.getUiComponent().inject(this)
        addProxyForMvp()
    }

    /**
     * Once registered, each inherited view's show or hide event reaches the on...Visible or
     * on...Hidden callback of this activity. unsubscribeTokens undoes this registration.
     */
    private fun addProxyForMvp() {
        chatView.addVisibilityChangedListener(this)
        audioView.addVisibilityChangedListener(this)
        videoView.addVisibilityChangedListener(this)
        presentationView.addVisibilityChangedListener(this)
    }

    /**
     * The dialog gets both the current and the requested interaction type. Accepting runs
     * acceptUpgradeProcess and declining runs declineUpgradeProcess.
     */
    override fun askUserForInteractionTypeChange(interactionType: InteractionType) {
        popupRenderingComponent.showInteractionChangeDialog(this, interactionObject.interactionType, interactionType,
            { acceptUpgradeProcess() }, { declineUpgradeProcess() })
    }

    /**
     * Submitted login data feeds the current authentication step, and cancelling aborts the whole
     * authentication.
     */
    override fun onAuthenticationLogin() {
        Timber.d(StringTable.get(15176))
        popupRenderingComponent.onAuthorizationLogin(this,
            { datas -> authenticationManager.submitCurrentAuthenticationStep(datas) },
            { authenticationManager.cancelAuthentication() }
        )
    }

    /**
     * isMasked and mask are not passed on, so this popup is built exactly like the login one,
     * apart from the popup method called.
     */
    override fun onAuthenticationPassword(isMasked: Boolean, mask: String?) {
        popupRenderingComponent.onAuthorizationPassword(this,
            { datas -> authenticationManager.submitCurrentAuthenticationStep(datas) },
            { authenticationManager.cancelAuthentication() }
        )
    }

    /**
     * Unlike the two methods above, this goes through authorizationManager rather than
     * authenticationManager.
     */
    override fun onAuthorizationSms() {
        Timber.d(StringTable.get(15177))
        popupRenderingComponent.onAuthorizationSms(this,
            { data -> authorizationManager.submitCurrentAuthorizationStep(data) },
            { authorizationManager.cancelAuthorization() }
        )
    }

    /**
     * The superclass closes the process first, and only then is the view hidden.
     */
    override fun closeOlpProcess() {
        super.closeOlpProcess()
        onlineLegitimationView.visibility = View.GONE
    }

    /**
     * For example, when the inherited video view is shown, this callback runs and demoVideoView
     * becomes VISIBLE. The hidden callback sets it to GONE. The audio, chat and presentation pairs
     * below work the same way.
     */
    override fun onVideoVisible() {
        demoVideoView.visibility = View.VISIBLE
    }

    override fun onVideoHidden() {
        demoVideoView.visibility = View.GONE
    }

    override fun onAudioVisible() {
        demoAudioView.visibility = View.VISIBLE
    }

    override fun onAudioHidden() {
        demoAudioView.visibility = View.GONE
    }

    override fun onChatVisible() {
        demoChatView.visibility = View.VISIBLE
    }

    override fun onChatHidden() {
        demoChatView.visibility = View.GONE
    }

    override fun onPresentationVisible() {
        demoPresentationView.visibility = View.VISIBLE
    }

    override fun onPresentationHidden() {
        demoPresentationView.visibility = View.GONE
    }

    override fun onDownloadedFilesButtonClick(onCloseDialog: () -> Unit) {
        showFilesDialog(onCloseDialog)
    }

    override fun onUploadedFilesButtonClick(onCloseDialog: () -> Unit) {
        showFilesDialog(onCloseDialog)
    }

    /**
     * Download and upload clicks open the same dialog, which receives onCloseDialog. When
     * supportFragmentManager is null, nothing is shown and onCloseDialog is not handed to any
     * dialog.
     */
    private fun showFilesDialog(onCloseDialog: () -> Unit) {
        if (supportFragmentManager != null) {
            NewDemoFilesDialog.newInstance(onCloseDialog).show(supportFragmentManager, StringTable.get(15164))
        }
    }

    /**
     * The Single emits once, with the choice tied to whichever popup callback runs: the first
     * gives Disconnect, the second CloseLivebank, the third Cancel. If no callback runs, it never
     * emits.
     */
    override fun askIfDisconnectOrClose(): Single<ApplicationNavigator.CloseDecision> {
        return Single.create { emitter ->
            popupRenderingComponent.onUserLeavingNoWaitingChat(this,
                { emitter.onSuccess(ApplicationNavigator.CloseDecision.Disconnect) },
                { emitter.onSuccess(ApplicationNavigator.CloseDecision.CloseLivebank) },
                { emitter.onSuccess(ApplicationNavigator.CloseDecision.Cancel) })
        }
    }

    /**
     * This reverses addProxyForMvp, so the demo views stop following the inherited views from here
     * on.
     */
    override fun unsubscribeTokens() {
        chatView.removeVisibilityChangedListener(this)
        audioView.removeVisibilityChangedListener(this)
        videoView.removeVisibilityChangedListener(this)
        presentationView.removeVisibilityChangedListener(this)

        super.unsubscribeTokens()
    }

    /**
     * The result comes entirely from the Single returned by the dialog.
     */
    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        Timber.d(StringTable.get(15184))
        return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this)
    }

    /**
     * Only Disconnected_Technical waits for the user to confirm a dialog before closeLivebank.
     * Every other status code closes at once.
     */
    override fun onInteractionFinished() {
        when (interactionObject.interactionStatusCode) {
            InteractionStatusCode.Disconnected_Technical -> {
                popupRenderingComponent.technicalDisconnectDialog(this, { closeLivebank() })
            }
            else -> {
                closeLivebank()
            }
        }
    }

    /**
     * Holds the most recent reconnect dialog. A second showReconnectDialog call overwrites the
     * reference, so hideReconnectDialog dismisses only the latest dialog. If none has been shown,
     * the safe call skips the dismiss.
     */
    var reconnectDialog: Dialog? = null

    override fun showReconnectDialog() {
        Timber.w(StringTable.get(15186))
        reconnectDialog = popupRenderingComponent.showSimpleDialog(this,
            message =
            textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingMessage),
            title =
            textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingHeader),
            buttonText = textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        )
    }

    override fun hideReconnectDialog() {
        Timber.w(StringTable.get(15168))
        reconnectDialog?.dismiss()
    }

    /**
     * Closing the error screen ends the activity through finishActivityWithoutService.
     */
    override fun showErrorScreen(event: LivebankErrorEvent) {
        popupRenderingComponent.showErrorScreen(this, event) { finishActivityWithoutService() }
    }

    /**
     * The visibility change is posted to the layout's message queue, so it runs after the current
     * work on the main thread. The check skips the assignment when the view is already visible.
     */
    override fun startOlpProcess() {
        super.startOlpProcess()
        layout.post {
            if (onlineLegitimationView.visibility != View.VISIBLE) onlineLegitimationView.visibility = View.VISIBLE
        }
    }

    override fun showSessionExpiredPopup(messageCode: String) {
        popupRenderingComponent.showSessionExpiredPopup(this, messageCode)
    }

    /**
     * For example, switching to VIDEO while olpComponent.isProcessStarted() is true makes
     * shouldShow true, so a GONE view becomes VISIBLE. Switching to any other screen makes
     * shouldShow false and hides the view. The visibility is assigned only when the wanted state
     * differs from the current one.
     */
    override fun onScreenChanged(switchedTo: ScreenType) {
        super.onScreenChanged(switchedTo)
        val shouldShow = switchedTo == ScreenType.VIDEO && olpComponent.isProcessStarted()
        if (shouldShow != (onlineLegitimationView.visibility == View.VISIBLE))
            onlineLegitimationView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
