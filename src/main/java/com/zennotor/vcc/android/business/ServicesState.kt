/*
 * Three service states; parse maps true to RUNNING, false to STOPPED, never PAUSED.
 */
package com.zennotor.vcc.android.business

enum class ServicesState {

    RUNNING,
    PAUSED,
    STOPPED;

    companion object {
        fun parse(input: Boolean) : ServicesState {
            return when(input) {
                true -> RUNNING
                false -> STOPPED
            }
        }
    }
}
