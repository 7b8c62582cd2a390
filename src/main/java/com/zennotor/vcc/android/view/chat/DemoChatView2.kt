/*
 * A chat screen view that builds its message list, message input, typing indicator and auto-scroll
 * controls, sends user actions to the presenter and redraws itself from the states the presenter
 * renders. The init block runs in a fixed order: it injects collaborators, inflates the layout,
 * creates the adapter, and then wires the recycler, clicks, colours, input, scroll button and
 * scroll notifier. render casts each state to DemoChatViewState and applies the file-action
 * layout, typing visibility and input blocking. onViewVisible attaches the presenter and starts
 * the scroll notifier, and onViewHidden detaches the presenter and stops the notifier. Scroll and
 * read-message callbacks toggle the auto-scroll button, its notification dot and the last-read
 * button.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.util.extensions.setCursorColor
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import com.zennotor.vcc.android.feature.richContent.model.ButtonType
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.isNullOrBlank
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.chat.recycler.RecyclerViewReadMessageDetector
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.DotProgressBar
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import n.n_2

/**
 * Passes itself as the adapter's file-click listener, the scroll notifier's offset listener and
 * the read-message detector's listener, so those objects call back into the overrides below.
 */
class DemoChatView2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : BaseChatView(context, attrs, defStyleAttr),
        ChatScrollUpDownNotifier.OnRecyclerViewOffsetListener,
        RecyclerViewReadMessageDetector.ReadMessageListener,
        NewDemoChatAdapter.OnChatFileClickListener {

    /**
     * All injected fields are lateinit and are filled by the inject call at the top of init, so
     * reading any of them before that throws.
     */
    @Inject lateinit var footerStateProvider: FooterStateProvider
    @Inject lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject lateinit var styleProvider: IStyleProvider
    @Inject lateinit var chatSurveyPresenter: ChatSurveyPresenter
    @Inject lateinit var linkFinder: LinkFinder
    /**
     * Several handlers cast this to DemoChatPresenter, so injecting any other ChatPresenter makes
     * those paths throw ClassCastException.
     */
    @Inject override lateinit var presenter: ChatPresenter
    @Inject lateinit var typingTextWatcher: TypingTextWatcher
    @Inject lateinit var downloadManager: FileDownloadManager
    @Inject lateinit var chatComponent: ChatComponent
    @Inject lateinit var popupRenderingComponent: PopupRenderingComponent
    @Inject lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject lateinit var filesManager: FilesManager

    /**
     * Assigned in init before initChatRecyclerView, which installs it on the recycler; reversing
     * that order would read an uninitialised property.
     */
    override lateinit var chatAdapter: NewDemoChatAdapter
    override lateinit var chatLayoutManager: LinearLayoutManager

    /**
     * Created only in initChatScrollNotifier; newMessageReceived, onViewVisible and onViewHidden
     * all depend on it.
     */
    lateinit var chatScrollNotifier: ChatScrollUpDownNotifier

    /**
     * These bound views refer to children of demo_chat_view, which init inflates into this view
     * before any of them is used.
     */
    private val rmbar: DemoRmBarView by bindView(R.id.rmbar)

    // input
    private val inputLayout: ConstraintLayout by bindView(R.id.input_layout)
    private val messageEditText: EditText by bindView(R.id.message_edit_text)
    private val messageInputLayout: LinearLayout by bindView(R.id.message_input_layout)
    private val sendButton: ImageView by bindView(R.id.button_send)
    private val fileManager: ImageView by bindView(R.id.file_manager)
    private val takePhoto: ImageView by bindView(R.id.take_photo)
    private val gallery: ImageView by bindView(R.id.gallery)
    private val moreActions: ImageView by bindView(R.id.more_actions)

    // typing
    private val isTypingProgressBar: DotProgressBar by bindView(R.id.demo_chat_dot_progress_bar)
    private val isTypingText: TextView by bindView(R.id.demo_chat_is_typing_text_view)

    // recycler auto scroll button
    private val autoScrollButton: LivebankRoundButton by bindView(R.id.message_auto_scroll)
    private val lastReadMessageButton: Button by bindView(R.id.show_last_read_message_button)

    // chat recycler
    override val chatRecycler: RecyclerView by bindView(R.id.demo_chat_recycler)

    // state
    var sessionMode: SessionProvider.SessionMode? = null

    // listeners
    val richContentListener = { richContentElement: RichContentElement ->
        Timber.d(n_2.a(22877) + richContentElement)
        val buttonType = ButtonType.getType(richContentElement.type)
        if(buttonType == ButtonType.URL) {
            // A URL element opens its payload and then notifies the presenter; every other button
            // type only notifies, so the presenter sees each click exactly once.
            openUrl(richContentElement.payload)
            presenter.onRichContentClicked(richContentElement)
        } else {
            presenter.onRichContentClicked(richContentElement)
        }
    }

    /**
     * Injection must come first because the adapter arguments and every init helper read injected
     * fields.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.demo_chat_view, this, true)

        // Uses the same message list that initChatRecyclerView later gives to the read-message
        // detector, so adapter positions and read tracking refer to the same items.
        chatAdapter = NewDemoChatAdapter(
                messages = chatComponent.getChatMessages(),
                textResourcesProvider = textResourcesProvider,
                styleProvider = styleProvider,
                fileManager = filesManager,
                downloadManager = downloadManager,
                linkFinder = linkFinder,
                chatSurveyPresenter = chatSurveyPresenter,
                footerStateProvider = footerStateProvider,
                onChatFileClickListener = this,
                richContentListener = richContentListener)

        initChatRecyclerView()
        setOnClickListeners()
        setBackgroundColor()
        initChatInputView()
        initAutoScrollButton()
        initChatScrollNotifier()

        // The typing dots take the client main colour, the same colour used as the auto-scroll
        // button foreground.
        isTypingProgressBar.setDotColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().clientMainColor))

        rmbar.setDynamicStyle()

        lastReadMessageButton.text = this.textResourcesProvider.getText(ApplicationTextResourcesKey.UnreadMessagesButtonCaption)
    }

    /**
     * A deliberate no-op: the upload entry points are shown or hidden only through
     * animateFilesActions when a state is rendered.
     */
    override fun showUploadButton(visible: Boolean) = Unit

    /**
     * beginDelayedTransition must run before applyTo so that ChangeBounds animates the visibility
     * changes. Examples: upload=true, expanded=false gives moreActions only; upload=false,
     * expanded=false gives fileManager only; expanded=true gives takePhoto, gallery and
     * fileManager.
     */
    private fun animateFilesActions(uploadEnabled: Boolean, expanded: Boolean){
        Timber.d(n_2.a(21318) + uploadEnabled + n_2.a(21319) + expanded)
        val transition = ChangeBounds()
        TransitionManager.beginDelayedTransition(inputLayout, transition)

        // Cloning copies the current constraints of inputLayout, so only the visibilities set
        // below change.
        val set = ConstraintSet()
        set.clone(inputLayout)

        val actionsVisibility = if (expanded) View.VISIBLE else View.GONE
        set.setVisibility(takePhoto.id, actionsVisibility)
        set.setVisibility(gallery.id, actionsVisibility)

        if(uploadEnabled && !expanded) {
            set.setVisibility(moreActions.id, View.VISIBLE)
            set.setVisibility(fileManager.id, View.GONE)
        } else {
            set.setVisibility(moreActions.id, View.GONE)
            set.setVisibility(fileManager.id, View.VISIBLE)
        }

        set.applyTo(inputLayout)
    }

    private fun clearMessageBox() {
        messageEditText.text.clear()
        // Switching the input type resets the keyboard's suggestion state
        messageEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // This second assignment restores the normal type with suggestions enabled; the
        // NO_SUGGESTIONS step before it is needed to trigger the reset.
        messageEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    /**
     * Runs as the callback of DemoFilesActionsTextWatcher, so editing the message collapses the
     * expanded file actions.
     */
    private fun filesAction(){
        (presenter as DemoChatPresenter).collapseFilesActions()
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed colour string, so invalid
     * configuration colours fail here during init.
     */
    private fun initAutoScrollButton() {
        val cc = styleProvider.getFastCustomizationConfig()

        val chatBackgroundColor = Color.parseColor(cc.clientSecondaryColor)
        val strokeColor = ContextCompat.getColor(context, R.color.demo_round_button_background_stroke)
        val chatForegroundColor = Color.parseColor(cc.clientMainColor)

        autoScrollButton.setNotificationColor(Color.parseColor(cc.messageNotificationColor))
        // The secondary colour fills the background and the main colour fills the foreground; both
        // strokes use the same resource colour.
        autoScrollButton.setBackgroundDrawableColor(
                backgroundColor = chatBackgroundColor,
                foregroundColor = chatForegroundColor,
                backgroundStrokeColor = strokeColor,
                foregroundStrokeColor = strokeColor)
        autoScrollButton.setOnClickListener {
            onScrollButtonClick()
        }
    }

    private fun initChatInputView() {
        // Three separate watchers report typing, collapse the file actions, and pass each change
        // to presenter.onMessageInputChanged.
        Timber.d(n_2.a(21322))
        messageEditText.addTextChangedListener(typingTextWatcher)
        messageEditText.addTextChangedListener(DemoFilesActionsTextWatcher(this::filesAction))
        messageEditText.addTextChangedListener(MessageChangedWatcher(this::messageChangedAction))
        // Assigning a new array replaces every filter set by the layout, leaving only the
        // configured maximum length.
        messageEditText.filters = arrayOf(InputFilter.LengthFilter(applicationConfigurationProvider.maxMessageLength))
        // Gaining focus collapses the file actions so the keyboard and actions are not open
        // together; losing focus hides the soft keyboard.
        messageEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                (presenter as DemoChatPresenter).collapseFilesActions()
            } else {
                messageEditText.hideSoftKeyboard()
            }
        }

        messageEditText.hint = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChatInputWatermark)
        isTypingText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SecondPartyIsTypingMessage)


        val cc = styleProvider.getFastCustomizationConfig()
        messageEditText.setTextColor(styleProvider.getColor(cc.clientChatInputFontColor))
        styleProvider.setTextViewTextColor(isTypingText, cc.clientChatAgentFontColor)
        styleProvider.setDrawableStrokeColor(messageInputLayout.background, cc.clientChatInputFieldBorderColor)
        styleProvider.setTextViewTextColor(messageEditText, cc.clientChatInputFontColor)
        // The cursor colour is applied only when configured; a null value keeps the default
        // cursor.
        cc.clientChatInputCursorColor?.let {
            messageEditText.setCursorColor(Color.parseColor(it))
        }
        styleProvider.setDrawableBackgroundColor(messageInputLayout.background, cc.clientChatInputBackgroundColor)
        styleProvider.setButtonBackgroundTintColor(lastReadMessageButton, cc.messageNotificationColor)

        sendButton.setOnClickListener { sendButtonClicked() }
    }

    private fun initChatRecyclerView() {

        // With stackFromEnd a short history is drawn against the bottom edge, next to the input.
        chatLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            stackFromEnd = true
        }

        chatRecycler.layoutManager = chatLayoutManager
        chatRecycler.setHasFixedSize(true)
        // A null animator turns off item change animations, so notifyDataSetChanged in
        // onLinkPreviewUpdated redraws without cross-fades.
        chatRecycler.itemAnimator = null
        chatRecycler.adapter = chatAdapter
        chatRecycler.addOnScrollListener(scrollListener)

        // The detector reports through allMessagesRead, onLastReadMessageAppear and
        // onLastReadMessageVisible; newMessageReceived and onScrollButtonClick call finish on it.
        rvChildDetector = RecyclerViewReadMessageDetector(
                chatComponent.getChatMessages(), chatRecycler, this)
    }

    private fun initChatScrollNotifier() {
        chatScrollNotifier = ChatScrollUpDownNotifier(chatRecycler)
        // The notifier calls back through onScrollUp and onScrollDown, which show or hide the
        // auto-scroll button.
        chatScrollNotifier.scrollListener = this
    }

    private fun messageChangedAction(message: CharSequence?){
        presenter.onMessageInputChanged(message)
    }

    private fun onBackButtonClicked() {
        presenter.onBackButtonClicked()
    }

    /**
     * Jumping to the bottom means the user has caught up, so this clears the notification dot,
     * hides the button and finishes read tracking.
     */
    private fun  onScrollButtonClick() {
        scrollToBottom()
        autoScrollButton.showNotification(false)
        autoScrollButton.visibility = View.GONE
        rvChildDetector.finish()
    }

    private fun sendButtonClicked() {
        // Blank input is ignored, so empty or whitespace-only messages are never sent.
        if (messageEditText.isNullOrBlank())
            return
        // The text is copied before clearMessageBox empties the field; the original order would
        // send an empty string.
        val text = messageEditText.text.toString()
        clearMessageBox()
        presenter.sendMessage(text)
    }

    private fun setBackgroundColor() {
        val bgColorStr = styleProvider.getFastCustomizationConfig().clientBackgroundColor
        val bgColor = Color.parseColor(bgColorStr)
        setBackgroundColor(bgColor)
    }

    private fun setOnClickListeners() {
        fileManager.setOnClickListener { presenter.onOpenExchangedFiles() }
        takePhoto.setOnClickListener { presenter.onTakePhotoClicked() }
        gallery.setOnClickListener { presenter.onPickFileFromStorageClicked() }
        moreActions.setOnClickListener { (presenter as DemoChatPresenter).expandFilesActions() }
        rmbar.setOnBackButtonClickListener {
            onBackButtonClicked()
        }
    }

    /**
     * Unlike showScrollButton, this also clears the notification dot every time, so a newly shown
     * button starts without the dot.
     */
    private fun showAutoScrollButton(show: Boolean) {
        autoScrollButton.showNotification(false)
        autoScrollButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun validateFilesActionExpand(viewState: DemoChatViewState){
        animateFilesActions(viewState.uploadFileRequest, viewState.filesActionsExpanded)
    }

    private fun validateInputMessage(viewState: DemoChatViewState) {
        // Typing and sending are blocked independently: blocked typing disables the field, and
        // blocked sending only hides the send button.
        messageEditText.isEnabled = !viewState.isMessageTypingBlocked
        sendButton.visibility = if (viewState.isMessageSendingBlocked) View.GONE else View.VISIBLE
    }

    private fun validateTypingActionVisible(viewState: DemoChatViewState) {
        // INVISIBLE rather than GONE keeps the indicator's space reserved, so the layout does not
        // jump when typing starts or stops.
        isTypingProgressBar.visibility = if (viewState.typingVisible) View.VISIBLE else View.INVISIBLE
        isTypingText.visibility = if (viewState.typingVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun allMessagesRead() {
        autoScrollButton.showNotification(false)
    }

    override fun isScrollButtonVisible(): Boolean {
        return autoScrollButton.visibility == View.VISIBLE
    }

    override fun lastReadMessagePosition(position: Int) {
        super.lastReadMessagePosition(position)
        // Each call replaces the listener, so a click scrolls to the most recently reported
        // position and then hides the button.
        lastReadMessageButton.setOnClickListener {
            chatRecycler.smoothScrollToPosition(position)
            lastReadMessageButton.visibility = View.GONE
        }
    }

    override fun newMessageReceived() {
        // If the notifier reports offset 0 as not crossed, the view follows the new message and
        // finishes read tracking; otherwise it only lights the notification dot.
        if(!chatScrollNotifier.isOffsetCrossed(0)) {
            scrollToBottom()
            rvChildDetector.finish()
        } else {
            autoScrollButton.showNotification(true)
        }
    }

    override fun onAvatarChanged(avatarData: AvatarData?) {
        super.onAvatarChanged(avatarData)
        rmbar.setConsultantAvatar(avatarData)
    }

    override fun onChangeConsultantInfo(name: String, title: String) {
        // Posting defers the update to the view's message queue. If both strings are empty,
        // nothing changes and the logo stays.
        post(Runnable {
            if (name.isNotEmpty() || title.isNotEmpty()) {
                rmbar.showConsultantInfo(name, title)
                rmbar.hideLogo()
            }
        })
    }

    override fun onFileClick(file: LiveBankFile) {
        presenter.onFileClicked(file)
    }

    override fun onLastReadMessageAppear() {
        lastReadMessageButton.visibility = View.GONE
    }

    override fun onLastReadMessageVisible(visible: Boolean) {
        // The button is shown exactly while the last-read message is off screen.
        lastReadMessageButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onLinkPreviewUpdated() {
        // A link preview can change any row's height, so the whole list is refreshed instead of a
        // single item.
        chatAdapter.notifyDataSetChanged()
    }

    override fun onScrollDown() {
        showAutoScrollButton(false)
    }

    override fun onScrollUp() {
        showAutoScrollButton(true)
    }

    override fun onViewHidden() {
        super.onViewHidden()
        presenter.detach(this)
        hideSoftKeyboard()
        showAutoScrollButton(false)

        // The scroll notifier is skipped in edit mode, where the view is only being previewed.
        if(!isInEditMode) {
            chatScrollNotifier.stop()
        }
    }

    override fun onViewVisible() {
        super.onViewVisible()
        // Attaching the presenter when the view appears, and detaching it in onViewHidden, keeps
        // renders limited to the time the view is visible.
        presenter.attach(this)
        scrollToBottom()
        if(!isInEditMode) {
            chatScrollNotifier.start()
        }
    }

    override fun showScrollButton(show: Boolean) {
        autoScrollButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showScrollButtonNotification() {
        // The dot is lit only when the last message is not visible; if the user can already see
        // it, nothing changes.
        if (!isLastMessageVisible()) {
            autoScrollButton.showNotification(true)
        }
    }

    override fun render(viewState: BaseChatViewState) {
        super.render(viewState)

        // Any state that is not a DemoChatViewState throws ClassCastException here, after the base
        // render has already run.
        val vs = viewState as DemoChatViewState

        sessionMode = vs.sessionMode
        validateFilesActionExpand(vs)
        validateTypingActionVisible(vs)
        validateInputMessage(vs)
    }
}
