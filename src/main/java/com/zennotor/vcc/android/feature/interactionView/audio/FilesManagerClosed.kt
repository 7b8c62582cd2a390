package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * The files manager opened over this screen was closed.
 */
class FilesManagerClosed : AudioModel
