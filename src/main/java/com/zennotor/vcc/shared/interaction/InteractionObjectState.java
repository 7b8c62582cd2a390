package com.zennotor.vcc.shared.interaction;

/**
 * Life cycle of the interaction object, from before initialization to finished.
 */
public enum InteractionObjectState {
    NonInitialized,
    InitializationInProgress,
    Initialized,
    OnCall,
    BeginHold,
    OnHold,
    Transfer,
    Finishing,
    Finished
}
