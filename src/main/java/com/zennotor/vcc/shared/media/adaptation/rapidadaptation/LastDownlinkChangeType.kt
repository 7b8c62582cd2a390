package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

/**
 * The kind of the last change of the requested downlink bandwidth.
 */
enum class LastDownlinkChangeType {
    NONE,
    UP,
    DOWN
}
