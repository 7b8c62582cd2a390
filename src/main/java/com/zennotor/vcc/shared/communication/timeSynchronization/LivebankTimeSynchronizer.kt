package com.zennotor.vcc.shared.communication.timeSynchronization

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService
import com.zennotor.vcc.shared.interaction.IInteractionObject

/**
 * NTP-like synchronisation in .NET ticks (100 ns since 0001-01-01): the client stamps the request
 * (t0), the server stamps its arrival (t1) and the response (t2), the client stamps the answer
 * (t3). The offset of the server clock is ((t1 - t0) + (t2 - t3)) / 2. The offset goes to the
 * server, which answers with the party's zero hour; both are stored in the interaction's time
 * provider.
 */
@Singleton
class LivebankTimeSynchronizer @Inject constructor(
    private val timeSynchronizationService: ITimeSynchronizationService,
    private val interactionObject: IInteractionObject
) : TimeSynchronizer {

    override fun computeRoundtripDelayAndSendSynchronizationInfo(): Single<Boolean> =
        computeOffsetTicks().flatMap { offsetTicks -> sendSynchronizationInfo(offsetTicks) }

    private fun computeOffsetTicks(): Single<Long> = Single.create { emitter ->
        val request = ComputeRoundtripDelayRequest()
        val t0 = toTicks(System.currentTimeMillis())
        request.requestSendTimeTicks = t0
        timeSynchronizationService.computeRoundtripDelay(request, { response: ComputeRoundtripDelayResponse ->
            val t3 = toTicks(System.currentTimeMillis())
            val t1 = response.requestArrivalTimeTicks
            val t2 = response.responseSendTimeTicks
            val offset = ((t1 - t0) + (t2 - t3)) / 2
            val roundTrip = (t3 - t0) - (t2 - t1)
            Timber.d("Clock offset %d ticks, round trip %d ticks", offset, roundTrip)
            if (!emitter.isDisposed) emitter.onSuccess(offset)
        }, { e ->
            if (!emitter.isDisposed) emitter.onError(e)
        })
    }

    private fun sendSynchronizationInfo(offsetTicks: Long): Single<Boolean> = Single.create { emitter ->
        val request = SendSynchronizationInfoRequest()
        request.ticksOffset = offsetTicks
        timeSynchronizationService.sendSynchronizationInfo(request, { response ->
            val timeProvider = interactionObject.timeProvider
            timeProvider.setServerTimeOffset(offsetTicks / TICKS_PER_MILLISECOND)
            timeProvider.setZeroHour(fromTicks(response.partyZeroHourTicks))
            if (!emitter.isDisposed) emitter.onSuccess(true)
        }, { e ->
            if (!emitter.isDisposed) emitter.onError(e)
        })
    }

    companion object {
        const val TICKS_PER_MILLISECOND = 10_000L

        /**
         * Ticks of 1970-01-01T00:00:00Z.
         */
        const val UNIX_EPOCH_TICKS = 621_355_968_000_000_000L

        @JvmStatic
        fun toTicks(unixMillis: Long): Long = unixMillis * TICKS_PER_MILLISECOND + UNIX_EPOCH_TICKS

        @JvmStatic
        fun fromTicks(ticks: Long): Long = (ticks - UNIX_EPOCH_TICKS) / TICKS_PER_MILLISECOND
    }
}
