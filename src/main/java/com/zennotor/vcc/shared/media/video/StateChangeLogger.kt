/*
 * Action2 callback that only writes the received flag and reason to the debug log.
 */
package com.zennotor.vcc.shared.media.video

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import n.n_2

internal object StateChangeLogger : Action2<Boolean, String> {
  override fun call(state: Boolean, reason: String) {
    Timber.d(n_2.a(20534) + state + n_2.a(20535) + reason)
  }
}
