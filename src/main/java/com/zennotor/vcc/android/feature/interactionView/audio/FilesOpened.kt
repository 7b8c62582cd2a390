package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * The exchanged files were opened from this screen, so the file flags are cleared.
 */
class FilesOpened : AudioModel
