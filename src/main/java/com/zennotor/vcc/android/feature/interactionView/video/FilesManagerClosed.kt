package com.zennotor.vcc.android.feature.interactionView.video

/**
 * The files manager opened over this screen was closed.
 */
class FilesManagerClosed : VideoModel
