/*
 * Builds the post-conversation summary screen on top of LiveBankSummaryActivity, with a consultant
 * bar, a header, a survey pane, an optional resources pane and an accept button. The chat and
 * session fields are injected before the base onCreate runs, and initViews then wires and styles
 * the views. Two tab buttons switch which pane is visible and move the highlighted bottom border
 * to the selected tab. The activity registers itself with the survey view as its load listener and
 * accept-button callback. The survey view then drives exit on completion, the fallback to
 * resources when the survey is unavailable, and the accept button's caption.
 */
package com.zennotor.vcc.android.activities.summary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.google.android.material.appbar.AppBarLayout
import com.zennotor.libraries.borderframelayout.view.BorderFrameLayout
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.survey.callbacks.SurveyAcceptButtonCallback
import com.zennotor.vcc.android.components.survey.callbacks.SurveyStateListener
import com.zennotor.vcc.android.view.summary.DemoResourcesView
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView
import com.zennotor.vcc.android.view.summary.DemoSurveyView
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoNewSummaryActivity : LiveBankSummaryActivity(), SurveyStateListener, SurveyAcceptButtonCallback {

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var sessionProvider: SessionProvider

    private val rmBar by bindView<DemoRmBarView>(R.id.summary_rm_bar)
    private val summaryHeaderView by bindView<DemoSummaryHeaderView>(R.id.summary_header_view)
    private val summaryTabs by bindView<View>(R.id.summary_tabs)

    private val summarySurveyTabLayout by bindView<BorderFrameLayout>(R.id.summary_survey_tab_layout)
    private val summarySurveyTabButton by bindView<Button>(R.id.summary_survey_tab_button)

    private val summaryResourcesTabLayout by bindView<BorderFrameLayout>(R.id.summary_resources_tab_layout)
    private val summaryResourcesTabButton by bindView<Button>(R.id.summary_resources_tab_button)

    private val surveyView by bindView<DemoSurveyView>(R.id.survey_view)
    private val resourcesView by bindView<DemoResourcesView>(R.id.resources_view)
    private val acceptSurveyButton by bindView<Button>(R.id.send_survey_button)

    /**
     * Turns off the avatar and shows the consultant name with its title only when
     * lastConsultantFullName is non-null. The back button leaves the summary the same way a
     * completed survey does. initViews ignores the returned bar.
     */
    private fun initRmBar(): DemoRmBarView {
        val rmBar = rmBar

        rmBar.setDynamicStyle()
        rmBar.avatarEnabled = false

        interactionObject.lastConsultantFullName?.run {
            rmBar.showConsultantInfo(this, textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle))
        }

        rmBar.setOnBackButtonClickListener { exitActionsNavigator.exitSummaryPressed() }

        return rmBar
    }

    /**
     * With resources disabled, the tab strip and resources pane are hidden, so only the survey
     * shows. Otherwise the captions are set and the survey tab starts highlighted. The click
     * listeners are attached in both cases.
     */
    private fun initializeTabs() {
        if (!isResourceViewEnabled()) {
            summaryTabs.visibility = View.GONE
            resourcesView.visibility = View.GONE
        } else {
            summarySurveyTabButton.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummarySurveyTab)
            summaryResourcesTabButton.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesTab)
            onSummarySurveyTabSelected()
        }

        summarySurveyTabButton.setOnClickListener {
            surveyView.visibility = View.VISIBLE
            resourcesView.visibility = View.GONE
            onSummarySurveyTabSelected()
        }

        summaryResourcesTabButton.setOnClickListener {
            surveyView.visibility = View.GONE
            resourcesView.visibility = View.VISIBLE
            onSummaryResourcesTabSelected()
        }
    }

    /**
     * Both conditions must hold: a CC session hides resources even when the view has content.
     */
    private fun isResourceViewEnabled() = sessionProvider.sessionMode !is SessionProvider.SessionMode.CC && resourcesView.hasAnyContent()

    private fun onAcceptButtonClicked() {
        surveyView.acceptButtonClicked()
    }

    /**
     * The selected tab gets a bottom border in the client main color. The other tab is reset by
     * the call without a color.
     */
    private fun onSummaryResourcesTabSelected() {

        styleProvider.setBorderFrameLayoutBorderColor(summaryResourcesTabLayout, bottomBorderColor = fastCustomizationConfig.clientMainColor)
        styleProvider.setBorderFrameLayoutBorderColor(summarySurveyTabLayout)
    }

    private fun onSummarySurveyTabSelected() {
        styleProvider.setBorderFrameLayoutBorderColor(summarySurveyTabLayout, bottomBorderColor = fastCustomizationConfig.clientMainColor)
        styleProvider.setBorderFrameLayoutBorderColor(summaryResourcesTabLayout)
    }

    /**
     * Only when both panes are gone, scrollFlags of 0 keeps the header from scrolling away over an
     * empty body.
     */
    private fun removeScrollBehavior() {
        if (surveyView.visibility == View.GONE && resourcesView.visibility == View.GONE) {
            val params = summaryHeaderView.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            // Reassigning layoutParams makes the view apply the changed flags.
            summaryHeaderView.layoutParams = params
        }
    }

    private fun setDynamicStyle() {
        styleProvider.apply {
            setButtonBackgroundColor(acceptSurveyButton, fastCustomizationConfig.clientMainColor)
            setButtonFontColor(acceptSurveyButton, fastCustomizationConfig.clientButtonFilledFontColor)
            setViewBackgroundColor(summaryTabs, fastCustomizationConfig.clientBackgroundColor)

            setButtonFontColor(summarySurveyTabButton, fastCustomizationConfig.clientMainColor)
            setButtonFontColor(summaryResourcesTabButton, fastCustomizationConfig.clientMainColor)
        }
    }

    private fun showResourcesView() {
        if (isResourceViewEnabled()) {
            resourcesView.visibility = View.VISIBLE
        }
    }

    /**
     * The activity's own styling runs after the captions and listeners are set, so the client
     * colors are applied to fully initialized buttons.
     */
    override fun initViews() {
        initRmBar()
        summaryHeaderView.init()
        initializeTabs()
        with(surveyView) {
            onSurveyLoadedListener = this@DemoNewSummaryActivity
            surveyAcceptButtonCallback = this@DemoNewSummaryActivity
            initSurvey()
        }
        acceptSurveyButton.apply {
            text = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationSurveyCloseButtonCaption)
            setOnClickListener { onAcceptButtonClicked() }
        }
        setDynamicStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first ensures the lateinit fields are set before the base onCreate runs.
        // Reading them earlier would throw UninitializedPropertyAccessException.
        InjectionContext.getUiComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Loading needs no extra handling here.
     */
    override fun onSurveyLoaded() {}

    override fun onSurveyCompleted() {
        exitActionsNavigator.exitSummaryPressed()
    }

    /**
     * Drops the tab strip and survey, then shows resources only if allowed. If they are not
     * allowed, both panes are gone and the header scroll is disabled.
     */
    override fun onSurveyUnavailable() {
        summaryTabs.visibility = View.GONE
        surveyView.visibility = View.GONE
        showResourcesView()
        removeScrollBehavior()
    }

    /**
     * Lets the survey view replace the initial close caption set in initViews.
     */
    override fun setText(text: String) {
        acceptSurveyButton.text = text
    }

}
