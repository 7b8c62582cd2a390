package com.zennotor.vcc.android.feature.interactionView.video

/**
 * The files manager was opened over this screen.
 */
class FilesManagerOpened : VideoModel
