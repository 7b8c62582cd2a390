/*
 * A custom view that shows a shared screen with drawing-tool, extras and end-call buttons over it,
 * and maps presenter view states onto those controls. Construction injects the providers, inflates
 * the layout, styles the buttons from the fast customization config, wires clicks to the presenter
 * and builds the extras dialog. Styling and listeners touch the bound views, so they run after
 * inflation. render sets end-call visibility, selects the active tool on the sharing view and
 * forwards new-activity flags to the dialog. Visibility callbacks close the dialog on hide and
 * restack the overlays on show.
 */
package com.zennotor.vcc.android.view.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.ToolMode

class DemoPresentationView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePresentationView(context, attrs, defStyleAttr) {

    override val screenSharingView: ScreenSharingView by bindView(R.id.screen_sharing_view)
    private val moreButton: LivebankRoundButton by bindView(R.id.presentation_more_button)
    private val eraserButton: LivebankRoundButton by bindView(R.id.presentation_eraser_button)
    private val highlighterButton: LivebankRoundButton by bindView(R.id.presentation_marker_button)
    private val arrowButton: LivebankRoundButton by bindView(R.id.presentation_arrow_button)
    private val endButton: LivebankRoundButton by bindView(R.id.presentation_end_call_button)
    private val rmBar: DemoRmBarView by bindView(R.id.presentation_rm_bar)
    private val presentationLayout: ConstraintLayout by bindView(R.id.presentation_layout)

    /**
     * Built in init with a callback that turns the more button's notification back on; the
     * more-button click turns it off before opening the popup.
     */
    private lateinit var extrasDialog: DemoExtraActionsDialog
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Holds only the three drawing-tool buttons, so validateEditorTool can clear them together;
     * the more and end buttons are not part of tool selection.
     */
    private lateinit var editorButtons: MutableList<LivebankRoundButton>

    init {
        // Injection must come first: setDynamicStyle and the dialog read the lateinit providers,
        // which throw if read before they are set.
        InjectionContext.getUiComponent().inject(this)
        // Passing this as the root attaches the inflated children directly to this view.
        ViewGroup.inflate(context, R.layout.demo_presentation_view, this)
        setDynamicStyle()
        setOnClickListeners()
        rmBar.avatarEnabled = false
        rmBar.setDynamicStyle()
        // The trailing lambda is the dialog's callback for showing the notification on the more
        // button; when it fires is decided inside the dialog.
        extrasDialog = DemoExtraActionsDialog(
                context,
                textResourcesProvider,
                presenter
        ) { moreButton.showNotification(true) }
        editorButtons = mutableListOf(eraserButton, highlighterButton, arrowButton)
    }

    /**
     * Each bringToFront raises a view above its siblings in call order, so endButton ends up
     * topmost; requestLayout and invalidate make the new stacking order take effect.
     */
    private fun bringViewsToFront() {
        rmBar.bringToFront()
        moreButton.bringToFront()
        eraserButton.bringToFront()
        highlighterButton.bringToFront()
        arrowButton.bringToFront()
        endButton.bringToFront()

        presentationLayout.requestLayout()
        presentationLayout.invalidate()
    }

    private fun setDynamicStyle() {
        val fastCustomizationConfig = styleProvider.getFastCustomizationConfig()

        styleProvider.setButtonActiveInactiveGradientBackground(eraserButton,
                fastCustomizationConfig.clientActiveButtonBackgroundGradient, fastCustomizationConfig.clientInactiveButtonBackgroundGradient)
        styleProvider.setButtonActiveInactiveGradientBackground(highlighterButton,
                fastCustomizationConfig.clientActiveButtonBackgroundGradient, fastCustomizationConfig.clientInactiveButtonBackgroundGradient)
        styleProvider.setButtonActiveInactiveGradientBackground(arrowButton,
                fastCustomizationConfig.clientActiveButtonBackgroundGradient, fastCustomizationConfig.clientInactiveButtonBackgroundGradient)
        styleProvider.setButtonActiveInactiveGradientBackground(moreButton,
                fastCustomizationConfig.clientActiveButtonBackgroundGradient, fastCustomizationConfig.clientInactiveButtonBackgroundGradient)

        styleProvider.setButtonGradientBackground(endButton, fastCustomizationConfig.clientCallButtonBackgroundGradient)

        styleProvider.setButtonIconColor(eraserButton, fastCustomizationConfig.clientActiveDeviceFontColor,
                fastCustomizationConfig.clientPopupFontColor)
        styleProvider.setButtonIconColor(highlighterButton, fastCustomizationConfig.clientActiveDeviceFontColor,
                fastCustomizationConfig.clientPopupFontColor)
        styleProvider.setButtonIconColor(arrowButton, fastCustomizationConfig.clientActiveDeviceFontColor,
                fastCustomizationConfig.clientPopupFontColor)
        styleProvider.setImageViewColor(moreButton, fastCustomizationConfig.clientPopupFontColor)
        // Color.parseColor throws IllegalArgumentException on an invalid color string, which would
        // make constructing this view fail.
        moreButton.setNotificationColor(Color.parseColor(fastCustomizationConfig.messageNotificationColor))
    }

    private fun setOnClickListeners() {
        rmBar.setOnBackButtonClickListener {
            presenter.onExitButtonClicked()
        }

        endButton.setOnClickListener {
            presenter.onEndCall()
        }
        eraserButton.setOnClickListener {
            presenter.onEraserClicked()
        }

        arrowButton.setOnClickListener {
            presenter.onArrowClicked()
        }

        highlighterButton.setOnClickListener {
            presenter.onHighlighterClicked()
        }

        // Clearing the notification before showing the popup means it only reappears through the
        // dialog's callback.
        moreButton.setOnClickListener {
            moreButton.showNotification(false)
            extrasDialog.showPopup()
        }
    }

    /**
     * Clears all editor buttons first so at most one stays selected. Example: Highlighter sets
     * ToolMode.Highlighter and selects only highlighterButton; any mode not listed sets
     * ToolMode.None and leaves all three unselected.
     */
    private fun validateEditorTool(tool: PresentationButtonsToolMode) {
        editorButtons.forEach { button -> button.isSelected = false }
        when (tool) {
            PresentationButtonsToolMode.Eraser -> {
                screenSharingView.setToolMode(ToolMode.Eraser)
                eraserButton.isSelected = true
            }
            PresentationButtonsToolMode.Highlighter -> {
                screenSharingView.setToolMode(ToolMode.Highlighter)
                highlighterButton.isSelected = true
            }
            PresentationButtonsToolMode.Arrow -> {
                screenSharingView.setToolMode(ToolMode.Arrow)
                arrowButton.isSelected = true
            }
            else -> {
                screenSharingView.setToolMode(ToolMode.None)
            }
        }
    }

    private fun validateMoreButton(viewState: PresentationViewState) {
        // Passes the new chat message, file receiving and upload request flags from the state so
        // the dialog can update its actions.
        extrasDialog.onActionChanged(viewState.newChatMessage, viewState.newFileReceiving, viewState.uploadRequest)
    }

    override fun onChangeConsultantInfo(name: String, title: String) {
        // post queues the update on the view's UI thread, so this callback can arrive from another
        // thread. The bar is hidden only when both strings are empty; name "" with title "Advisor"
        // still shows the info.
        post {
            if (name.isEmpty() && title.isEmpty()) {
                rmBar.hideConsultantInfo()
            } else {
                rmBar.showConsultantInfo(name, title)
            }
        }
    }

    override fun onViewHidden() {
        // The popup is closed before the base class handles hiding, so it does not stay open over
        // a hidden view.
        extrasDialog.hidePopup()
        super.onViewHidden()
    }

    override fun onViewVisible() {
        super.onViewVisible()
        // Runs after the base class has made the view visible, so the overlays are raised above
        // whatever it shows.
        bringViewsToFront()
    }

    override fun render(viewState: PresentationViewState) {
        // The end-call button is gone only for Chat interactions; every other interaction type
        // shows it.
        endButton.visibility = if (viewState.interactionType != InteractionType.Chat) {
            View.VISIBLE
        } else {
            View.GONE
        }
        validateEditorTool(viewState.toolMode)
        validateMoreButton(viewState)
    }
}
