package com.zennotor.vcc.android.events.niochannel

/**
 * A media channel failed while reading or closing.
 */
data class ChannelErrorEvent(val exception: Exception, val errorType: ChannelErrorType) {
    enum class ChannelErrorType {
        READ,
        CLOSE
    }
}
