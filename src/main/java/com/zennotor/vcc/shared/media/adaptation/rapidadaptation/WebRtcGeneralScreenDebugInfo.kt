/*
 * Holds one immutable snapshot of sent and received WebRTC frame rates, bitrates, frame sizes and
 * timer intervals, and renders it as aligned text lines for a debug screen. messages() builds one
 * line per value through padA, which lays out a label column, a value column, a separator and a
 * unit column. toString wraps that list in a prefix and a closing bracket.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.util.StringUtils
import strings.StringTable

/**
 * lastDownlinkChangeType has a default but comes before directionId, which has none. A caller who
 * omits the change type must therefore pass directionId as a named argument.
 */
class WebRtcGeneralScreenDebugInfo(
    private val videoReceivedFramesReceivedRate: Long,
    private val audioReceivedBytesRateBitrateKbps: Long,
    private val videoReceivedBytesRateBitrateKbps: Long,
    private val remoteVideoFrameWidth: Long,
    private val remoteVideoFrameHeight: Long,
    private val videoSentFramesRate: Long,
    private val audioSentBytesRateBitrateKbps: Long,
    private val videoSentBytesRateBitrateKbps: Long,
    private val localVideoFrameWidth: Long,
    private val localVideoFrameHeight: Long,
    private val receiverTimerInterval: Long,
    private val senderTimerInterval: Long,
    override val lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    override val directionId: String
) : GeneralScreenDebugInfo {

    private fun padA(
        par1: Any = StringTable.decode(50398),
        par2: Any = StringTable.decode(50398),
        par3: Any = StringTable.decode(50398)
    ): String {
        // The widths 15, 10 and 4 passed to StringUtils set the label, value and unit columns, so
        // the rows line up. The value column is padded on the left, which right-aligns the
        // numbers. Any argument left out takes the same string-table default.
        return padR(par1, 15) + padL(par2, 10) + StringTable.decode(50397) + padR(par3, 4)
    }

    /**
     * Takes Any and calls toString, so Long values, enum constants and strings can all be passed
     * straight in.
     */
    private fun padL(input: Any, padLength: Int): String {
        return StringUtils.padLeft(input.toString(), padLength, ' ')
    }

    private fun padR(input: Any, padLength: Int): String {
        return StringUtils.padRight(input.toString(), padLength, ' ')
    }

    /**
     * The first line is a header of directionId plus a colon and the change type, with the unit
     * left at its default. Frame sizes are rendered as width x height, so 1280 and 720 give
     * "1280x720". The last line shows connectionType() without a unit.
     */
    override fun messages(): List<String> {
        return listOf(
            padA( directionId + ":", lastDownlinkChangeType),
            padA( StringTable.decode(50401), videoReceivedFramesReceivedRate,  StringTable.decode(50402)),
            padA( StringTable.decode(50403), audioReceivedBytesRateBitrateKbps,  StringTable.decode(50404)),
            padA( StringTable.decode(50405), videoReceivedBytesRateBitrateKbps,  StringTable.decode(50404)),
            padA( StringTable.decode(50406), "${remoteVideoFrameWidth}x${remoteVideoFrameHeight}",  StringTable.decode(50407)),
            padA( StringTable.decode(50408), receiverTimerInterval,  StringTable.decode(50409)),
            padA( StringTable.decode(50410), videoSentFramesRate,  StringTable.decode(50402)),
            padA( StringTable.decode(50411), audioSentBytesRateBitrateKbps,  StringTable.decode(50404)),
            padA( StringTable.decode(50412), videoSentBytesRateBitrateKbps,  StringTable.decode(50404)),
            padA( StringTable.decode(50413), "${localVideoFrameWidth}x${localVideoFrameHeight}",  StringTable.decode(50407)),
            padA( StringTable.decode(50414), senderTimerInterval,  StringTable.decode(50409)),
            padA( StringTable.decode(50415), connectionType())
        )
    }

    /**
     * Appends the List's own toString, so the output is the prefix, then "[line1, line2, ...]",
     * then the extra closing bracket.
     */
    override fun toString(): String {
        return buildString {
            append(StringTable.decode(50416))
            append(messages())
            append(']')
        }
    }
}
