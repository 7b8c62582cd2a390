/*
 * Declares navigation within an interaction: chat, the OLP process, screen switching by
 * ScreenType, popups, photo and storage pickers, opening single files or exchanged-file lists,
 * chat surveys and the upgrade view.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

import com.ailleron.reactivex.Single
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface InteractionNavigator {
    fun openChat()
    fun askIfStartOlpProcess(): Single<Boolean>
    fun showInteractionScreen()
    fun hideInteractionScreen()
    fun goToScreen(screen: ScreenType)
    fun clearPopups()

    fun showOlpStartError()
    fun startOlpProcess()
    fun closeOlpProcess()

    val mainInteractionScreenType: ScreenType
    fun getVisibleScreenType(): ScreenType

    fun openTakePhotoView()
    fun openFileFromStoragePicker()
    fun openFile(file: LiveBankFile)
    /**
     * onComplete defaults to a no-op lambda, so callers that do not need a completion callback can
     * omit it.
     */
    fun openExchangedFiles(files: ShowExchangedFiles, onComplete: () -> Unit = {})

    fun openChatSurvey(surveyId: String)

    fun closeUpgradeView()
}
