package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * The user started uploading a file into the chat.
 */
object FileUploadStartedAction : ChatActionModel
