/*
 * Supplies the session flow for a given session mode, and is called by
 * LivebankSessionProvider.initialize once the mode is known.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow

interface SessionFlowProvider {

    fun getSessionFlow(sessionMode: SessionProvider.SessionMode): SessionFlow
}
