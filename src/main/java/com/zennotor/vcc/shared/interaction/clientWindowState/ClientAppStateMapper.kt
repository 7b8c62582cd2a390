/*
 * Converts client app state models to and from the window-state change DTO. A model is either a
 * visibility state or a running state, and toDTO writes it into the matching DTO field only.
 * toModel reads back whichever field is set. The private overloads mirror toDTO's mappings, so a
 * round trip returns the original value.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.zennotor.vcc.android.rest.ClientWindowAppState
import com.zennotor.vcc.android.rest.ClientWindowState
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto

class ClientAppStateMapper {

    fun toDTO(model: ClientAppStateModel): ClientWindowStateChangeDto {
        return ClientWindowStateChangeDto().apply {
            when (model) {
                is LivebankAppVisibilityState -> {
                    // A visibility state fills only appState and leaves state untouched.
                    appState = when (model) {
                        LivebankAppVisibilityState.Foreground -> ClientWindowAppState.Foreground
                        LivebankAppVisibilityState.Background -> ClientWindowAppState.Background
                        LivebankAppVisibilityState.NotChanged -> ClientWindowAppState.NotChanged
                    }
                }
                is LivebankAppRunningState -> {
                    // Resumed maps to Maximized and Finished to Minimized.
                    state = when (model) {
                        LivebankAppRunningState.Resumed -> ClientWindowState.Maximized
                        LivebankAppRunningState.Finished -> ClientWindowState.Minimized
                        LivebankAppRunningState.NotChanged -> ClientWindowState.NotChanged
                    }
                }
            }
        }
    }

    fun toModel(clientAppStateDto: ClientWindowStateChangeDto): ClientAppStateModel? {
        return when {
            // appState is checked first, so a DTO with both fields set yields a visibility state.
            // A DTO with neither field set gives null.
            clientAppStateDto.appState != null -> toModel(clientAppStateDto.appState)
            clientAppStateDto.state != null -> toModel(clientAppStateDto.state)
            else -> null
        }
    }

    /**
     * Inverse of the running-state branch in toDTO.
     */
    private fun toModel(appState: ClientWindowState): LivebankAppRunningState {
        return when (appState) {
            ClientWindowState.Maximized -> LivebankAppRunningState.Resumed
            ClientWindowState.Minimized -> LivebankAppRunningState.Finished
            ClientWindowState.NotChanged -> LivebankAppRunningState.NotChanged
        }
    }

    /**
     * Inverse of the visibility branch in toDTO.
     */
    private fun toModel(appState: ClientWindowAppState): LivebankAppVisibilityState {
        return when (appState) {
            ClientWindowAppState.Foreground -> LivebankAppVisibilityState.Foreground
            ClientWindowAppState.Background -> LivebankAppVisibilityState.Background
            ClientWindowAppState.NotChanged -> LivebankAppVisibilityState.NotChanged
        }
    }
}
