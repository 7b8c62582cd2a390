/*
 * Declares what a chat screen's presenter can ask its interactor to do: show consultant details,
 * navigate back or exit, view and upload files, open or cancel surveys, and read the session mode.
 * It also inherits the message operations and the file-request callbacks, so one implementation
 * serves all of these roles.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface ChatInteractor: MvpInteractor<ChatModel>, FilesManager.FileRequestChangedListener, ChatMessagesInteractor {

    fun setConsultantNameAndTitle()
    fun showConsultantInfo()
    /**
     * LivebankChatInteractor answers this from the files manager's current uploadFileRequest flag.
     */
    fun isUploadAvailable(): Boolean

    fun exitClicked()
    fun backClicked()
    fun fileClicked(file: LiveBankFile)
    fun openExchangedFiles(option: ShowExchangedFiles)

    fun pickFileFromStorage()
    fun takePhoto()
    fun openSurvey(surveyId: String)
    fun cancelSurvey(surveyId: String)

    fun getChatMode(): SessionProvider.SessionMode
}
