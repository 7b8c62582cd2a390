/*
 * Contract for exchanging broadcasts with an outside app: it sends status events such as closing,
 * hiding, session extension and user activity, and starts or stops listening for incoming ones.
 */
package com.zennotor.vcc.android.communication

interface ExternalAppCommunicationApi {

    fun startIncomingBroadcastsMonitoring(listener: ExternalAppCommunicationApiListener)
    fun stopIncomingBroadcastsMonitoring()

    fun broadcastLivebankClosedSuccessfully()
    fun broadcastLivebankClosedWithError()
    fun broadcastLivebankHidden()
    fun broadcastSessionExtend()
    fun broadcastUserActivity(userIsActive: Boolean)
}
