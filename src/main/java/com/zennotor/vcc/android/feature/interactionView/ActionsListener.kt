package com.zennotor.vcc.android.feature.interactionView

/**
 * Extra actions offered on the call screens (chat, exchanged files, sending a file).
 */
interface ActionsListener {
    fun onToggleChat()
    fun onOpenExchangedFiles()
    fun onPickFileFromStorage()
    fun onTakePhoto()
}
