/*
 * Shows a list dialog of extra actions (chat, exchanged files, camera, storage) and tracks which
 * of them have news to flag. Callers report changes through onActionChanged, which stores three
 * flags, fires the notification callback while the dialog is not showing, and highlights or adds
 * rows in an existing dialog. showPopup later builds every row from those flags. Each row's click
 * goes through this class to the wrapped listener and clears the matching flag.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.interactionView.ActionsListener
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import n.n_2

class DemoExtraActionsDialog constructor(
    private val context: Context,
    private val textResourcesProvider: ITextResourcesProvider,
    private val listener: ActionsListener,
    private val showNotificationAction: () -> Unit
) : ActionsListener {

    /**
     * Pending-news flags: each one sets its rows' highlight when rows are built, and a click on
     * that row clears it. newFileRequest drives both the camera and the storage rows.
     */
    private var newMessageReceived = false
    private var newFileReceived = false
    private var newFileRequest = false

    /**
     * Stays null until showPopup runs; hidePopup dismisses it but keeps the reference, so
     * isShowing then reads the dialog's own state.
     */
    private var extrasDialog: DemoListDialog? = null

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    init {
        InjectionContext.getUiComponent().inject(this)
    }

    override fun onToggleChat() {
        listener.onToggleChat()
    }

    override fun onOpenExchangedFiles() {
        listener.onOpenExchangedFiles()
    }

    override fun onPickFileFromStorage() {
        listener.onPickFileFromStorage()
    }

    override fun onTakePhoto() {
        listener.onTakePhoto()
    }

    fun hidePopup() {
        extrasDialog?.dismiss()
    }

    /**
     * Message and file changes count only when the value differs from the stored flag, so a
     * repeated true neither notifies again nor re-highlights. Example: all flags false, dialog
     * hidden, call (true, false, false): the chat branch notifies and sets its flag, the file
     * branch is skipped, and newFileRequest stays false.
     */
    fun onActionChanged(newMessage: Boolean, newFile: Boolean, newUploadRequest: Boolean) {
        if (newMessage != newMessageReceived) {
            if (newMessage && isShowing().not()) {
                showNotificationAction()
            }
            updateChatMessageReceivedItem(newMessage)
        }
        if (newFile != newFileReceived) {
            if (newFile && isShowing().not()) {
                showNotificationAction()
            }
            updateFileReceivedItem(newFile)
        }
        // Unlike the checks above, this fires on any change, so going from true to false while
        // hidden also notifies; the flag update below runs on every call.
        if (newUploadRequest != newFileRequest && isShowing().not()) {
            showNotificationAction()
        }
        updateFileRequestItems(newUploadRequest)
    }

    fun showPopup() {
        Timber.d(n_2.a(45774))
        // The cast lets null through but throws if the component returns another dialog type. Rows
        // take their highlight from the current flags.
        extrasDialog = popupRenderingComponent.onExtraActionsDialog(context, newFileRequest, getListChatItem(), getListFileItem(),
            getListCameraItem(), getListStorageItem()) as DemoListDialog?
        extrasDialog?.show()
    }

    /**
     * Rows already in the dialog are highlighted, and missing ones are appended. With no dialog,
     * every call here is skipped.
     */
    private fun addOrHighLightFileRequestItems() {
        val getListCameraItemPresent = extrasDialog?.getListItemById(LIST_ITEM_ID_CAMERA)
        val getListStorageItemPresent = extrasDialog?.getListItemById(LIST_ITEM_ID_FOLDER)

        if (getListCameraItemPresent?.id != null) {
            highlightListItem(getListCameraItemPresent.id!!)
        } else {
            extrasDialog?.addListItem(getListCameraItem())
        }
        if (getListStorageItemPresent?.id != null) {
            highlightListItem(getListStorageItemPresent.id!!)
        } else {
            extrasDialog?.addListItem(getListStorageItem())
        }
    }

    private fun getListCameraItem(): DialogListItem {
        return DialogListItem(
            LIST_ITEM_ID_CAMERA,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
            icon = R.drawable.popup_extras_item_camera,
            onClickListener = { onTakePhoto(); newFileRequest = false },
            highlighted = newFileRequest
        )
    }

    private fun getListFileItem(): DialogListItem {
        return DialogListItem(
            LIST_ITEM_ID_FILES,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomerMenuFiles),
            icon = R.drawable.popup_extras_item_folder,
            onClickListener = { onOpenExchangedFiles(); newFileReceived = false },
            highlighted = newFileReceived
        )
    }

    private fun getListStorageItem(): DialogListItem {
        return DialogListItem(
            LIST_ITEM_ID_FOLDER,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
            icon = R.drawable.popup_extras_item_file,
            onClickListener = { onPickFileFromStorage(); newFileRequest = false },
            highlighted = newFileRequest
        )
    }

    private fun getListChatItem(): DialogListItem {
        return DialogListItem(
            LIST_ITEM_ID_CHAT,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomerMenuChat),
            icon = R.drawable.popup_extras_item_chat,
            onClickListener = { onToggleChat(); newMessageReceived = false },
            highlighted = newMessageReceived
        )
    }

    private fun highlightListItem(id: Int) {
        extrasDialog?.getListItemById(id)?.let {
            // copy keeps the row's other fields and only turns the highlight on.
            extrasDialog?.updateListItem(it.copy(highlighted = true))
        }
    }

    private fun isShowing() = extrasDialog?.isShowing ?: false

    private fun updateChatMessageReceivedItem(newMessage: Boolean) {
        newMessageReceived = newMessage
        if (newMessage) highlightListItem(LIST_ITEM_ID_CHAT)
    }

    private fun updateFileReceivedItem(newFile: Boolean) {
        newFileReceived = newFile
        if (newFile) highlightListItem(LIST_ITEM_ID_FILES)
    }

    private fun updateFileRequestItems(newFileRequest: Boolean) {
        this.newFileRequest = newFileRequest
        if (newFileRequest)
            addOrHighLightFileRequestItems()
    }
}
