package com.zennotor.vcc.android.feature.interactionView.presentation

/**
 * The exchanged files were opened from this screen, so the file flags are cleared.
 */
class FilesOpened : PresentationModel
