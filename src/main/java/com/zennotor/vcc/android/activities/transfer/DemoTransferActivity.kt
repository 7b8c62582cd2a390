/*
 * Binds a DemoTransferView to the transfer screen and keeps the inherited camera, microphone and
 * speaker flags in step with it. After the base setup, the view gets the initial flag values. Each
 * button click flips one flag and pushes the new value to the view. Those same flags are what the
 * base class later hands on when it opens the interaction screen.
 */
package com.zennotor.vcc.android.activities.transfer

import android.os.Bundle
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.view.transfer.DemoTransferView

class DemoTransferActivity:LiveBankTransferActivity(), InitializationUserButtonClickedListener {

    private val waitingView: DemoTransferView by bindView(R.id.livebank_transfer_main_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the base onCreate sets the layout holding this view and fills the three
        // flags from the intent.
        super.onCreate(savedInstanceState)


        waitingView.userButtonClickedListener = this
        waitingView.onSettingsDownloaded()
        waitingView.changeInteractionType(interactionObject.interactionType)
        waitingView.cameraActive = cameraEnabled
        waitingView.microphoneActive = microphoneEnabled
        waitingView.speakerActive = speakerEnabled

    }

    override fun onCameraButtonClicked() {
        // Flipped here and read later by goToInteractionActivity.
        cameraEnabled = !cameraEnabled
        waitingView.cameraActive = cameraEnabled
    }

    override fun onMicrophoneButtonClicked() {
        microphoneEnabled = !microphoneEnabled
        waitingView.microphoneActive = microphoneEnabled
    }

    override fun onSpeakerButtonClicked() {
        speakerEnabled = !speakerEnabled
        waitingView.speakerActive = speakerEnabled
    }

    override fun onPause() {
        super.onPause()
        // Passes the current facing back unchanged, so only the preview is stopped.
        waitingView.setCameraPreview(false, waitingView.isFrontCamera)
    }
}
