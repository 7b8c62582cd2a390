/*
 * Pairs a finish DTO with the ONLINE_LEGITIMATION_FINISHED_PROCESS type of
 * GsbOnlineLegitimationEvent.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO

data class OnlineLegitimationFinishedEvent(
    val finishedDTO: FinishOnlineLegitimationProcessDTO
) : GsbOnlineLegitimationEvent(GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_FINISHED_PROCESS)
