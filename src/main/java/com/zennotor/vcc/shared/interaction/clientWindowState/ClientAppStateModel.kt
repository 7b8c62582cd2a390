package com.zennotor.vcc.shared.interaction.clientWindowState

/**
 * A state of the client app reported to the server: either its visibility or its running state.
 */
interface ClientAppStateModel
