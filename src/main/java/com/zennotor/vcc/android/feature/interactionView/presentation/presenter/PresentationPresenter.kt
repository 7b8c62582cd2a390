/*
 * Abstract base for the presentation presenter. It fixes the generic types of BaseMvpPresenter and
 * declares every UI callback a subclass must implement. Four of these callbacks are also
 * ActionsListener members, so the same implementations serve both callers.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationView
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor

abstract class PresentationPresenter : BaseMvpPresenter<PresentationView, PresentationViewState, PresentationInteractor, PresentationModel>(), ActionsListener {

    /**
     * Starts from the defaults of PresentationViewState, and each mapped model derives its copy
     * from whatever this holds at that moment.
     */
    override var viewState = PresentationViewState()

    abstract fun onArrowClicked()
    abstract fun onChangeSpeakerOutput()
    abstract fun onCursorClicked()
    abstract fun onEndCall()
    abstract fun onEraserClicked()
    abstract fun onExitButtonClicked()
    abstract fun onHighlighterClicked()
    abstract override fun onOpenExchangedFiles()
    abstract override fun onPickFileFromStorage()
    abstract override fun onTakePhoto()
    abstract override fun onToggleChat()
    abstract fun onToggleMicrophone()
}
