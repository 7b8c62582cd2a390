package com.zennotor.vcc.android.activities.initializing

/**
 * Media buttons the user can press while the interaction is being set up.
 */
interface InitializationUserButtonClickedListener {
    fun onCameraButtonClicked()
    fun onMicrophoneButtonClicked()
    fun onSpeakerButtonClicked()
}
