package com.zennotor.vcc.android

import android.content.Intent

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.StringUtils
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.SimpleChatFileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.IInteractionObject

import strings.StringTable

/**
 * While attached, this service acts as the ApplicationNavigator, from onStartCommand until
 * onTaskRemoved.
 */
class DemoVccService : VccService(), ApplicationNavigator {

    @Inject
    lateinit var applicationNavigatorSetter: ApplicationNavigatorSetter

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var interactionObject: IInteractionObject

    private var messageCount = 0

    /**
     * Listeners attached here are detached in onDestroy, so the chat component keeps no reference
     * to a destroyed service.
     */
    override fun onCreate() {
        super.onCreate()
        chatComponent.attachConsultantMessagesListener(consultantMessageListener)
        chatComponent.attachChatFilesListener(fileListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        chatComponent.detachConsultantMessagesListener(consultantMessageListener)
        chatComponent.detachChatFilesListener(fileListener)
        // Removes the unread notification, which is posted under the same id 1338.
        notificationManager.cancel(1338)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Attaches again on every start command; only onTaskRemoved detaches.
        applicationNavigatorSetter.attach(this)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        applicationNavigatorSetter.detach(this)
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Property initializers run during construction, so both listeners exist before onCreate
     * attaches them.
     */
    private val consultantMessageListener = object : ConsultantMessagesListener {
        override fun onConsultantChatMessageReceived(message: ChatMessage) {
            Timber.d(StringTable.get(5406) + message.text)
            createAndUpdateNewMessageNotification()
            sendBroadcast(Intent(StringTable.get(5407)))
        }
    }

    private val fileListener = object : SimpleChatFileDownloadListener() {
        override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
            super.onFileDownloadStarted(event)
            Timber.d(StringTable.get(7705))
            createAndUpdateNewMessageNotification()
            sendBroadcast(Intent(StringTable.get(7706)))
        }
    }

    /**
     * Counts chat messages and file downloads together since service creation. For example, two
     * messages and one file give a title formatted with 3 and the consultant name. Reusing id 1338
     * replaces the previous notification instead of adding another.
     */
    private fun createAndUpdateNewMessageNotification() {
        messageCount++
        val newFormattedMessage = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationUnreadMessagesInfo)
        val messageBeforeTime = StringUtils.format(newFormattedMessage, messageCount, interactionObject.consultantFullName)
        val builder = getMainNotificationBuilder(StringTable.get(10922))
        builder.setContentTitle(messageBeforeTime)
        notificationManager.notify(1338, builder.build())
    }

    /**
     * Both prompts resolve immediately to Cancel without asking the user.
     */
    override fun askIfDisconnect(): Single<ApplicationNavigator.CloseDecision> {
        return Single.just<ApplicationNavigator.CloseDecision>(ApplicationNavigator.CloseDecision.Cancel)
    }

    override fun askIfDisconnectOrClose(): Single<ApplicationNavigator.CloseDecision> {
        return Single.just<ApplicationNavigator.CloseDecision>(ApplicationNavigator.CloseDecision.Cancel)
    }

    override fun showInteractionView() {
        val intent = InteractionIntentConfig.Builder().build()
        startActivity(LiveBankMainActivity.prepareMainActivityIntent(this, intent))
        // The service stops once the activity is launched, leaving the interaction to it.
        stopSelf()
    }

    override fun goToBackgroundInitialization() {
    }

    override fun closeLivebank() {
        stopSelf()
    }

    override fun closeLivebank(closingReasonInfo: ClosingReasonInfo) {
        // The closing reason is ignored; every close just stops the service.
        closeLivebank()
    }

    override fun closeLivebankWithSummary() {
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
    }

    override fun notifyReconnectFailed() {
    }

    override fun inject() {
        InjectionContext.getUiComponent().inject(this)
    }

    companion object {
        const val NEW_MESSAGE_ID = 0

        init {
            // Loads this class's strings when the companion is initialized, before any
            // StringTable.get here.
            StringTable.load(DemoVccService::class.java, 637)
        }
    }


}
