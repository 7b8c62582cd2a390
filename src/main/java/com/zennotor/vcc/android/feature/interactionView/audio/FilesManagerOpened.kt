package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * The files manager was opened over this screen.
 */
class FilesManagerOpened : AudioModel
