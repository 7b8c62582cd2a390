/*
 * Extends the initialization view contract with the controls of an interaction screen: device
 * toggles, participant info, a click listener and a prompt that asks whether to change the
 * interaction type.
 */
package com.zennotor.vcc.android.activities.initializing.contract

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.rest.InteractionType

interface InteractionInitializationView : InitializationView {
    var userButtonClickedListener: InitializationUserButtonClickedListener?

    var cameraActive: Boolean
    var microphoneActive: Boolean
    var speakerActive: Boolean

    fun setAvatarsVisible(visible: Boolean)
    fun setCustomerInfo(name: String, description: String)
    fun setConsultantInfo(name: String, description: String)

    /**
     * The default body does nothing, so implementers override it only when their texts depend on
     * the interaction type.
     */
    fun setTexts(interactionType: InteractionType) {}

    fun showChangePreferencePrompt(): Single<ChangeInteractionTypeDecision>
}
