package com.zennotor.vcc.android.feature.interactionView.video

/**
 * The exchanged files were opened from this screen, so the file flags are cleared.
 */
class FilesOpened : VideoModel
