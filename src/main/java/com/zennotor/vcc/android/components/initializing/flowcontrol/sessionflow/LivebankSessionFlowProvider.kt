/*
 * Picks the SessionFlow that drives a session for a given SessionMode. The choice comes from a
 * fixed table built once from three injected flows, so the singleton hands the same flow instances
 * to every caller.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider.SessionMode
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow
import n.n_2

@Singleton
class LivebankSessionFlowProvider @Inject constructor(
        ccFlowHelper: ContinuousChatSessionFlow,
        ccAvFlowHelper: ContinuousChatAVSessionFlow,
        noWaitingFlow: NoWaitingChatSessionFlow)
    : SessionFlowProvider {

    /**
     * Several modes share one flow: both CC chat modes use the continuous-chat flow, and NonCc and
     * NoWaiting both use the no-waiting flow.
     */
    private val sessionFlows: Map<SessionMode, SessionFlow> = mapOf(
            SessionMode.CC.ChatWithCc to ccFlowHelper,
            SessionMode.CC.CcFromDeeplink to ccFlowHelper,
            SessionMode.CC.AvWithCc to ccAvFlowHelper,
            SessionMode.NonCc to noWaitingFlow,
            SessionMode.NoWaiting to noWaitingFlow)

    /**
     * A mode missing from the table throws IllegalArgumentException with the mode in its message,
     * rather than returning null.
     */
    override fun getSessionFlow(sessionMode: SessionMode): SessionFlow = sessionFlows[sessionMode]
            ?: throw IllegalArgumentException(n_2.a(52413) + sessionMode + n_2.a(52414))
}
