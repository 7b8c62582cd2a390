/*
 * Shows an audio call screen: on creation it inflates its layout, gets style and text providers
 * injected, wires the buttons to presenter actions and applies the configured colors and
 * gradients. render receives a BaseAudioViewState, casts it to DemoAudioViewState and pushes the
 * microphone and speaker selection, the consultant avatar and the chat and file badges onto the
 * bound views. Consultant info and timer callbacks are posted, so the views they change are
 * updated on the UI thread. The init order matters: inflation comes before any bound view is read,
 * and injection comes before either provider is used.
 */
package com.zennotor.vcc.android.view.audio

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioViewState
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import kotlin.jvm.JvmOverloads

class DemoAudioView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioView(context, attrs, defStyleAttr) {

    /**
     * Each id must exist in demo_audio_view, which init inflates before any of these fields is
     * read.
     */
    private val breathLayout: BreathLayout by bindView(R.id.breath_layout)
    private val rmBar: DemoRmBarView by bindView(R.id.audio_rm_bar)
    private val consultantAvatar: RoundedImageView by bindView(R.id.audio_consultant_avatar)
    private val connectionTimer: TextView by bindView(R.id.audio_timer)
    private val prompt: TextView by bindView(R.id.audio_prompt)
    private val microphoneButton: LivebankRoundButton by bindView(R.id.audio_microphone_button)
    private val speakerphoneButton: LivebankRoundButton by bindView(R.id.audio_speakerphone_button)
    private val chatButton: LivebankRoundButton by bindView(R.id.audio_chat_button)
    private val fileButton: LivebankRoundButton by bindView(R.id.audio_file_button)
    private val endCallButton: LivebankRoundButton by bindView(R.id.audio_end_call_button)

    /**
     * Both providers are lateinit and are filled by the inject call in init; reading one before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    init {
        // attachToRoot is true, so the layout's children become children of this view, where the
        // bound fields expect to find them.
        context.inflate(R.layout.demo_audio_view, this, true)

        InjectionContext.getUiComponent().inject(this)

        // The chat and file buttons use the same message notification color for their badges.
        chatButton.setNotificationColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))
        fileButton.setNotificationColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))

        prompt.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ConversationAudioHeader)

        // The breathing animation is set to avatar mode and started once here.
        breathLayout.setMode(BreathLayout.BreatheMode.AVATAR)
        breathLayout.setAnimate(true)
        breathLayout.start()

        // Clicks only forward to the presenter and change no local state; the new selection comes
        // back through render.
        speakerphoneButton.setOnClickListener { presenter.onChangeSpeakerOutput() }
        microphoneButton.setOnClickListener { presenter.onToggleMicrophone() }
        chatButton.setOnClickListener { presenter.onToggleChat() }
        fileButton.setOnClickListener { presenter.onOpenExchangedFiles() }

        // The bar is shown without an avatar, back button or logo.
        rmBar.avatarEnabled = false
        rmBar.setBackButtonVisible(false)
        rmBar.setDynamicStyle()
        rmBar.hideLogo()
        endCallButton.setOnClickListener { presenter.onEndCall() }
        // Runs last because it needs the injected styleProvider and every bound button.
        setDynamicStyle()
    }

    private fun validateChatButton(viewState: DemoAudioViewState) {
        chatButton.showNotification(viewState.newChatMessage)

    }

    private fun validateConsultantAvatar(viewState: BaseAudioViewState) {
        val context = getContext()
        consultantAvatar.setImageBitmap(renderAvatar(context, viewState.avatarHostData, BitmapHelper.BitmapScaleType.ConsultantAvatar))
    }

    /**
     * The badge shows when either flag is true, so with newFileReceiving false and
     * uploadRequestNotification true it still shows.
     */
    private fun validateFileButton(viewState: DemoAudioViewState) {
        fileButton.showNotification(viewState.newFileReceiving || viewState.uploadRequestNotification)

    }

    /**
     * Selection drives the active or inactive gradient and icon color set in setDynamicStyle.
     */
    private fun validateMicrophone(viewState: BaseAudioViewState) {
        microphoneButton.setSelected(viewState.microphoneEnabled)
    }

    private fun validateSpeaker(viewState: BaseAudioViewState) {
        speakerphoneButton.setSelected(viewState.speakerphoneEnabled)
    }

    /**
     * The info is hidden only when both strings are empty; name "" with title "Advisor" still
     * calls showConsultantInfo.
     */
    override fun onChangeConsultantInfo(name: String, title: String) {
        post {
            if (name.isEmpty() && title.isEmpty()) rmBar.hideConsultantInfo() else rmBar.showConsultantInfo(name, title)
        }
    }

    /**
     * The duration string is shown exactly as received, with no formatting here.
     */
    override fun onTimerUpdated(duration: String) {
        post {
            connectionTimer.text = duration
        }
    }

    /**
     * Toggle buttons get separate active and inactive gradients, and microphone and speaker also
     * get two icon colors. Chat and file get one icon color, and end call gets one fixed gradient
     * and icon color. The method is public, so it can be called again after init.
     */
    fun setDynamicStyle() = with(styleProvider) {
        setTextViewTextColor(connectionTimer, getFastCustomizationConfig().clientFontColor)
        setTextViewTextColor(prompt, getFastCustomizationConfig().clientFontColor)

        setButtonActiveInactiveGradientBackground(
            microphoneButton,
            getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
            getFastCustomizationConfig().clientInactiveButtonBackgroundGradient
        )
        setButtonActiveInactiveGradientBackground(
            speakerphoneButton,
            getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
            getFastCustomizationConfig().clientInactiveButtonBackgroundGradient
        )
        setButtonActiveInactiveGradientBackground(
            chatButton,
            getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
            getFastCustomizationConfig().clientInactiveButtonBackgroundGradient
        )
        setButtonActiveInactiveGradientBackground(
            fileButton,
            getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
            getFastCustomizationConfig().clientInactiveButtonBackgroundGradient
        )
        setButtonGradientBackground(endCallButton, getFastCustomizationConfig().clientCallButtonBackgroundGradient)
        setImageViewColor(endCallButton, getFastCustomizationConfig().clientCallButtonIconColor)

        setButtonIconColor(
            microphoneButton,
            getFastCustomizationConfig().clientActiveDeviceFontColor,
            getFastCustomizationConfig().clientPopupFontColor
        )
        setButtonIconColor(
            speakerphoneButton,
            getFastCustomizationConfig().clientActiveDeviceFontColor,
            getFastCustomizationConfig().clientPopupFontColor
        )
        setImageViewColor(chatButton, getFastCustomizationConfig().clientPopupFontColor)
        setImageViewColor(fileButton, getFastCustomizationConfig().clientPopupFontColor)
    }


    /**
     * The cast throws ClassCastException for any state that is not a DemoAudioViewState. The
     * validators touch separate views, so their order does not matter.
     */
    override fun render(viewState: BaseAudioViewState) {
        val demoViewState = (viewState as DemoAudioViewState)
        validateMicrophone(viewState)
        validateSpeaker(viewState)
        validateConsultantAvatar(viewState)
        validateChatButton(demoViewState)
        validateFileButton(demoViewState)
    }
}
