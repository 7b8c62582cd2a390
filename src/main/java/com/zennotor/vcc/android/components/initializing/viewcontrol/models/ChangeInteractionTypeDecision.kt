package com.zennotor.vcc.android.components.initializing.viewcontrol.models

/**
 * The user's answer when asked, while waiting for a consultant, to change the kind of interaction.
 */
enum class ChangeInteractionTypeDecision {
    /** Keep the requested interaction type. */
    DontChange,

    /** Go on as a chat. */
    ChangeToChat,

    /** Give up the video call and go on with audio only. */
    SwitchToAudioGiveUpVideoCall,

    /** Go on with a chat, continued later as a video or audio call. */
    SwitchToChatContinueAfterVideoAudioCall
}
