/*
 * Holds one snapshot of six Long readings, a downlink change type and a direction id, and renders
 * them as debug text. messages formats one line per value, taking the connection type from the
 * interface's default connectionType. toString wraps that list with a prefix and a closing
 * bracket.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.util.StringUtils
import n.n_2

class DefaultGeneralScreenDebugInfo(
    @JvmField val max: Long,
    @JvmField val top: Long,
    @JvmField val cur: Long,
    @JvmField val rec: Long,
    @JvmField val drn: Long,
    @JvmField val now: Long,
    override val lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    override val directionId: String = n_2.a(35722)
) : GeneralScreenDebugInfo {

    /**
     * Entries keep this order: change type, whose format string is prefixed with directionId, then
     * max, top, cur, rec, drn, now and connection type.
     */
    override fun messages(): List<String> =
        listOf(
            StringUtils.format(directionId + n_2.a(35723), lastDownlinkChangeType),
            StringUtils.format(n_2.a(35724), max),
            StringUtils.format(n_2.a(35725), top),
            StringUtils.format(n_2.a(35726), cur),
            StringUtils.format(n_2.a(35727), rec),
            StringUtils.format(n_2.a(35728), drn),
            StringUtils.format(n_2.a(35729), now),
            StringUtils.format(n_2.a(35730), connectionType())
        )

    /**
     * The list is appended through its own toString, so the entries show as "[a, b, ...]" followed
     * by the final ']'.
     */
    override fun toString(): String =
        StringBuilder(n_2.a(35731)).append(messages()).append(']').toString()
}
