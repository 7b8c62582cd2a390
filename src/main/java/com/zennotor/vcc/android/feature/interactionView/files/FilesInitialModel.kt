/*
 * Single stateless files model, usable as a starting value before any update.
 */
package com.zennotor.vcc.android.feature.interactionView.files

object FilesInitialModel
    : FilesModel
