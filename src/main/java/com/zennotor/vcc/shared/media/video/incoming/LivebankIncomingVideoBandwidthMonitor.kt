/*
 * Adapts the requested downlink bandwidth for incoming video from frame and byte rates measured
 * about once a second. Stream notices start and stop the measurement. start sets the limits from
 * ApplicationConfiguration, applies an initial request and schedules tick on a java.util.Timer,
 * while the sample and tick notices only bump counters. Each tick turns the counters into fps and
 * kbps over the elapsed time and steps the request down or up by configured amounts. change then
 * clamps it to the limits, and every listener is told unless the value equals the last one
 * reported through notifyVideoBitRateChange. Reconnects and app backgrounding suspend ticks, and
 * stop pushes summary metrics.
 */
package com.zennotor.vcc.shared.media.video.incoming

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO
import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.communication.ChannelEvent
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.AudioQualityMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.DefaultGeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.Histogram
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.PerformanceMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.TransportQualityMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.VideoQualityMetrics
import strings.StringTable
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

const val TICK_TIMER_PERIOD = 0L
const val TICK_TIMER_DELAY = TICK_TIMER_PERIOD
const val INITIAL_BANDWIDTH = 0L
const val INITIAL_TICK_VALUE = 0L

@Singleton
public class LivebankIncomingVideoBandwidthMonitor @Inject constructor(
			val lifecycleAppStateComponent: LifecycleAppStateComponent,
			val rapidAdaptationStatistics: IRapidAdaptationStatistics,
			val timeProvider: ITimeProvider,
			val interactionEventAggregator: IInteractionEventAggregator,
			val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
			val webRtcController: WebRtcController
        ) : IncomingVideoBandwidthMonitor {

    /**
     * Read once at construction, so later changes to the setting do not affect this instance.
     */
    private val isRapidAdaptation : Boolean

    private var lastDecoded : Long
    private var nowDecoded : Long
    private var diffDecoded : Long

    private var lastReceived: Long
    private var nowReceived: Long
    private var diffReceived: Long

    private var lastDrawn: Long
    private var nowDrawn: Long
    private var diffDrawn: Long

    /**
     * minBw and maxBw mirror the configured limits. lowerLimit and upperLimit are the working
     * clamp range set in start, and the speed test may reduce upperLimit.
     */
    private var minBw: Long
    private var maxBw: Long
    /**
     * currentBwKbps is the request being adapted; bwKbps is the incoming rate measured in the last
     * computed tick, used for the histogram and the debug box.
     */
    private var currentBwKbps: Long
    private var bwKbps: Long
    private var speedTestBw: Long
    /**
     * changeAsync skips notifying when a request equals this value. It starts at 0, so any nonzero
     * request goes out until a bitrate is reported.
     */
    private var prevSuccessful: Long
    /**
     * Null until the first step. Up and down set it, and each computed tick resets it to NONE.
     */
    private var lastDownlinkChangeType : LastDownlinkChangeType?

    private var upperLimit: Long
    private var lowerLimit: Long
    private var then: Long
    /**
     * The per-interval counters are zeroed after each computed tick. The all* totals keep growing
     * from construction on and feed calculateStatistics.
     */
    private var framesDrawnCount: Long
    private var framesReceivedCount: Long
    private var framesDecodedCount: Long
    private var allFramesReceivedCount: Long
    private var allFramesDrawnCount: Long
    /**
     * tick steps up as soon as this reaches 1 and then zeroes it, so every qualifying tick steps
     * up.
     */
    private var maybeUp: Long
    private var fpsDrawn: Long
    private var fpsReceived: Long
    private var fpsDecoded: Long
    private var fpsTicks : Long

    private var ticks : Long
    private var bytesReceived: Long

    /**
     * True between a start with adaptation enabled and the next stop; change ignores requests
     * while it is false.
     */
    private var started : Boolean
    private var timer: Timer?

    private var appInBackground : Boolean
    /**
     * Either flag makes isPaused true, which makes tick return early.
     */
    private var reconnectInProgress : Boolean

    /**
     * Listeners are called in registration order, and entries are only ever added.
     */
    private val downlinkChangeListeners : LinkedList<Action2<Int, LastDownlinkChangeType>>

    init {
        lastDecoded = 0
        nowDecoded = lastDecoded
        diffDecoded = 0

        lastReceived = 0
        nowReceived = lastReceived
        diffReceived = 0

        lastDrawn = 0;
        nowDrawn = lastDrawn
        diffDrawn = 0

        minBw = 0
        maxBw = 0
        currentBwKbps = 0
        bwKbps = 0
        speedTestBw = 0
        prevSuccessful = 0
        lastDownlinkChangeType = null

        upperLimit = 0
        lowerLimit = 0
        then = 0

        framesDrawnCount = 0
        framesReceivedCount  = 0
        framesDecodedCount = 0
        allFramesDrawnCount = 0
        allFramesReceivedCount = 0
        maybeUp = 0
        fpsDrawn = 0
        fpsReceived = 0
        fpsDecoded = 0
        fpsTicks = 0

        ticks = 0
        bytesReceived = 0

        started = false
        timer = null

        appInBackground = false
        reconnectInProgress = false

        downlinkChangeListeners = LinkedList()
        isRapidAdaptation = ApplicationConfiguration.enableBandwidthRapidAdaptation
    }

    /**
     * Pushes the collected quality metrics; values that are not measured are reported as -1.
     */
    private fun calculateStatistics()
    {
        val videoQualityMetrics = VideoQualityMetrics()
        // Only the cumulative frame totals carry real values. start does not reset them, so they
        // span every stream since construction.
        videoQualityMetrics.setFramesReceived(allFramesReceivedCount)
        videoQualityMetrics.setFramesReceivedTooLate(-1);// not used
        videoQualityMetrics.setFramesDecodedTooLate(-1);// not used
        videoQualityMetrics.setFramesDisplayedOutOfSync(-1);// not used
        videoQualityMetrics.setFramesDisplayed(allFramesDrawnCount)
        videoQualityMetrics.setAvgBufferFillRateNumerator(-1);// not used
        videoQualityMetrics.setAvgBufferFillRateDenominator(-1);// not used
        videoQualityMetrics.setAvgBufferFillRateFrames(-1.0);// not used

        val audioQualityMetrics = AudioQualityMetrics()
        audioQualityMetrics.setChunksReceived(-1);// not used
        audioQualityMetrics.setChunksPlayed(-1);// not used
        audioQualityMetrics.setChunksPlayedSilence(-1);// not used
        audioQualityMetrics.setChunksDroppedDueToOverflow(-1);// not used
        audioQualityMetrics.setAvgBufferFillRateNumerator(-1);// not used
        audioQualityMetrics.setAvgBufferFillRateDenominator(-1);// not used
        audioQualityMetrics.setAvgBufferFillRateChunks(-1.0);// not used

        val transportQualityMetrics =  TransportQualityMetrics()
        transportQualityMetrics.setMeasuredBandwidthKbps(-1);// not used
        transportQualityMetrics.setRoundTripDelayOnServiceChannelMs((-1.0));// not used
        transportQualityMetrics.setRoundTripDelayOnMediaChannelMs(-1);// not used
        transportQualityMetrics.setUsingWebSockets(false);

        val performanceMetrics = PerformanceMetrics()
        performanceMetrics.setMachineDecodingSpeed(-1);// not used
        performanceMetrics.setUsingWebGl(false);

        rapidAdaptationStatistics.pushVideoQualityMetrics(videoQualityMetrics)
        rapidAdaptationStatistics.pushAudioQualityMetrics(audioQualityMetrics)
        rapidAdaptationStatistics.pushTransportQualityMetrics(transportQualityMetrics)
        rapidAdaptationStatistics.pushPerformanceMetrics(performanceMetrics)
    }

    /**
     * Clamps currentBwKbps into [lowerLimit, upperLimit] and stores the result back, so repeated
     * steps cannot drift past a limit. For example, with limits 50..360 a down step of 50 from 55
     * gives 5, which becomes 50.
     */
    private fun change() {
        TraceLog.trace(4, StringTable.lookup(14852) + currentBwKbps);

        // Before start or after stop, the request is neither clamped nor published.
        if (!started) {
            return;
        }
        if (currentBwKbps > upperLimit) {
            currentBwKbps = upperLimit;
        } else if (currentBwKbps < lowerLimit) {
            currentBwKbps = lowerLimit;
        }
        TraceLog.trace(2, StringTable.lookup(14853) + currentBwKbps);

        changeAsync(currentBwKbps);
    }

    private fun changeAsync(requestedBandwidth : Long) {
        TraceLog.trace(4, StringTable.lookup(14854) + currentBwKbps + StringTable.lookup(14855) + requestedBandwidth);
        // With limits 50..360 and 360 reported back, a further up step clamps to 360 again and is
        // dropped here. If nothing is ever reported, repeats of the same value still go out.
        if (requestedBandwidth == prevSuccessful) {
            return;// do nothing - bitrate was the same
        }
        notifyDownlinkChange(requestedBandwidth)
    }

    /**
     * Lowers the request by step and marks the direction DOWN before change clamps and publishes
     * it.
     */
    private fun down(step:Long) {
        Timber.w(StringTable.lookup(14856) + currentBwKbps + StringTable.lookup(14857) + step);
        lastDownlinkChangeType = LastDownlinkChangeType.DOWN
        currentBwKbps -= step;
        change();
    }

    /**
     * Consecutive decode timestamps are kept here, but only the count is used by tick.
     */
    private fun indicateFrameDecoded() {
        lastDecoded = nowDecoded;
        nowDecoded = timeProvider.msSinceZeroHour;
        diffDecoded = nowDecoded - lastDecoded;
        TraceLog.trace(StringTable.lookup(14858) + framesDecodedCount);
        ++framesDecodedCount;
    }

    private fun indicateFrameDrawn() {
        TraceLog.trace(StringTable.lookup(14859) + framesDrawnCount);
        ++framesDrawnCount;
        ++allFramesDrawnCount;
    }

    /**
     * length adds to bytesReceived, which tick converts to kbps.
     */
    private fun indicateFrameReceived(length : Long) {
        lastReceived = nowReceived;
        nowReceived = timeProvider.msSinceZeroHour;
        diffReceived = nowReceived - lastReceived;
        ++framesReceivedCount;
        ++allFramesReceivedCount;
        bytesReceived += length;
    }

    /**
     * Counts notifyTick calls; tick turns the count into fpsTicks for the histogram.
     */
    private fun indicateProcessNextVideoFrame() {
        TraceLog.trace(StringTable.lookup(14860) + ticks);
        ++ticks;
    }

    private fun isPaused() : Boolean {
        return reconnectInProgress || appInBackground
    }

    private fun notifyDownlinkChange(requestedKbps: Long)
    {
        Timber.w(StringTable.lookup(14861) + requestedKbps)
        for (downlinkChangeListener in downlinkChangeListeners) {
            // Each listener gets the request narrowed to Int and the current direction. On the
            // very first start that direction is still null.
            downlinkChangeListener.call(requestedKbps.toInt(), lastDownlinkChangeType)
        }
    }

    /**
     * Replaces the request outright without setting a direction, then runs it through change.
     */
    private fun set(value:Long) {

        TraceLog.trace(2, StringTable.lookup(14862) + currentBwKbps + StringTable.lookup(14863) + value);
        currentBwKbps = value

        change()
    }

    private fun showStatisticsBox(clear:Boolean)
    {
        // The box is only published when WebRTC is not available. With clear, the event carries
        // null info.
        if (webRtcController.isWebRtcAvailable)//not used for webrtc
        return

        if(clear) {
            interactionEventAggregator.publish(OnScreenDebugEvent(null))
        } else
        {
            val generalScreenDebugInfo = DefaultGeneralScreenDebugInfo(
                    upperLimit,
                    speedTestBw,
                    currentBwKbps,
                    framesReceivedCount,
                    framesDrawnCount,
                    bwKbps,
                    lastDownlinkChangeType ?: LastDownlinkChangeType.NONE,
                    StringTable.lookup(14864))

            interactionEventAggregator.publish(OnScreenDebugEvent(generalScreenDebugInfo))
        }
    }

    /**
     * With adaptation off this returns, so started stays false, no timer runs and stop does
     * nothing.
     */
    private fun start() {
        if (!isRapidAdaptation()) {
            return;
        }

        maxBw = ApplicationConfiguration.rapidAdaptationMaxBwKbps;
        minBw = ApplicationConfiguration.rapidAdaptationMinBwKbps;
        speedTestBw = ApplicationConfiguration.rapidAdaptationNetworkSpeedTestResult;

        lowerLimit = minBw;


        // Example: a speed test of 400 kbps gives 0.9 × 400 = 360, within 50..600, so both the
        // limit and the start value are 360. A test of 30 gives 27, which is raised to the lower
        // limit of 50.
        if(speedTestBw > 0)
        {
            upperLimit = Math.min(maxBw, Math.max((0.9 * speedTestBw).toLong(), lowerLimit))// never below lowerLimit
            currentBwKbps = upperLimit;// start with highest possible bitrate
        }
        else
        {
            upperLimit = maxBw;//connection speed is not known: upperLimit from config
            // This start value does not follow rapidAdaptationMaxBwKbps; if that setting is lower,
            // the branch below applies upperLimit instead.
            currentBwKbps = 600;// fixed start value when speed is not known
        }

        Timber.d(StringTable.lookup(14865) + StringTable.lookup(14866) + upperLimit + StringTable.lookup(14867) +
                StringTable.lookup(14868) + lowerLimit + StringTable.lookup(14867) +
                StringTable.lookup(14869) + ApplicationConfiguration.rapidAdaptationUpDrawnFpsThreshold + " " +
                StringTable.lookup(14870) + ApplicationConfiguration.rapidAdaptationUpReceivedFpsThreshold + " " +
                StringTable.lookup(14871) + ApplicationConfiguration.rapidAdaptationDownDrawnFpsThreshold + " " +
                StringTable.lookup(14872) + ApplicationConfiguration.rapidAdaptationDownReceivedFpsThreshold + " " +
                StringTable.lookup(14873) + ApplicationConfiguration.rapidAdaptationUpStepKbps + " " +
                StringTable.lookup(14874) + ApplicationConfiguration.rapidAdaptationDrawnDownStepKbps + " " +
                StringTable.lookup(14875) + ApplicationConfiguration.rapidAdaptationReceivedDownStepKbps + " " +
                StringTable.lookup(14876) + ApplicationConfiguration.rapidAdaptationMaxBwKbps + " " +
                StringTable.lookup(14877) + ApplicationConfiguration.rapidAdaptationMinBwKbps + " " +
                StringTable.lookup(14878) + maxBw + " " + StringTable.lookup(14879) + minBw + " " +
                StringTable.lookup(14880) + speedTestBw + " " + StringTable.lookup(14881) + lowerLimit + " " +
                StringTable.lookup(14882) + upperLimit + " " + StringTable.lookup(14883) + currentBwKbps + " ")

        // started is set before the initial value is applied, so change() clamps it and notifies
        // the listeners on a first start too.
        started = true;
        // A start value above the limit is passed as upperLimit. change would clamp it to the same
        // result.
        if (currentBwKbps > upperLimit) {
            set(upperLimit);
        } else {
            set(currentBwKbps);
        }

        // With then at 0, the first tick only records a timestamp. The counters are seeded with 60
        // and not zeroed until rates are computed, so with 10 frames in the first second both fps
        // values come out as 70, above the up thresholds.
        then = 0;
        framesDrawnCount = 60;
        framesReceivedCount = 60;
        framesDecodedCount = 60;
        ticks = 60;
        bytesReceived = 60;

        // Any earlier timer is cancelled first, so calling start while already running leaves a
        // single timer.
        timer?.cancel();
        timer = Timer(false);
        // The first run is immediate, then runs repeat every 1000 ms at a fixed rate on the
        // timer's own non-daemon thread.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                tick();
            }
        }, 0, 1000
        )

        showStatisticsBox(true);
    }

    /**
     * Acts only after a successful start. It cancels the timer, pushes summary metrics and clears
     * the debug box.
     */
    private fun stop() {
        if (!started) {
            return;
        }

        started = false;
        Timber.d(StringTable.lookup(14884));
        timer?.cancel();

        calculateStatistics()

        showStatisticsBox(true);
    }

    /**
     * sets bandwidth limit related to bytes and time collected during last second
     * Called every 1000ms by the timer
     */
    private fun tick(){
        // While paused, then is not updated, so the first interval after resuming spans the whole
        // pause and the counters hold whatever arrived meanwhile.
        if (isPaused()) {
            TraceLog.trace(2, StringTable.lookup(14885))
            return;
        }

        val now = timeProvider.msSinceZeroHour;

        TraceLog.trace(2, StringTable.lookup(14886) + now);

        if (then != 0L) {
            val delta = now - then;

            // A zero or negative delta skips the divisions and keeps the counters for the next
            // interval.
            if (delta > 0) {
                // Rates are whole numbers: 12 frames over 1000 ms give 12 fps, and 50000 bytes
                // give 400000 bits / 1000 ms = 400 kbps.
                fpsDrawn = (framesDrawnCount * 1000) / delta;
                TraceLog.trace(StringTable.lookup(14887) + framesDrawnCount + StringTable.lookup(14888) + delta + StringTable.lookup(14889) + fpsDrawn);

                bwKbps = (bytesReceived * 8) / delta; // Bytes => bits; bits/ms = kilobits/s;
                TraceLog.trace(2, StringTable.lookup(14890) + bytesReceived + StringTable.lookup(14888) + delta + StringTable.lookup(14891) + bwKbps);

                fpsReceived = (framesReceivedCount * 1000) / delta;
                TraceLog.trace(StringTable.lookup(14892) + framesReceivedCount + StringTable.lookup(14888) + delta + StringTable.lookup(14893) + fpsReceived);

                fpsDecoded = (framesDecodedCount * 1000) / delta;
                TraceLog.trace(StringTable.lookup(14894) + framesDecodedCount + StringTable.lookup(14888) + delta + StringTable.lookup(14895) + fpsDecoded);

                fpsTicks = (ticks * 1000) / delta;
                TraceLog.trace(StringTable.lookup(14896) + ticks + StringTable.lookup(14888) + delta + StringTable.lookup(14897) + fpsTicks);

                TraceLog.trace(StringTable.lookup(14898) + framesReceivedCount + "/" + framesDecodedCount + "/" + framesDrawnCount + "/" + ticks +
                        StringTable.lookup(14899) + StringTable.lookup(14892) + framesReceivedCount +
                        StringTable.lookup(14899) + StringTable.lookup(14890) + bytesReceived +
                        StringTable.lookup(14899) + StringTable.lookup(14887) + framesDrawnCount +
                        StringTable.lookup(14899) + StringTable.lookup(14894) + framesDecodedCount +
                        StringTable.lookup(14899) + StringTable.lookup(14900) + delta +
                        StringTable.lookup(14899) + StringTable.lookup(14901) + fpsReceived +
                        StringTable.lookup(14899) + StringTable.lookup(14902) + fpsDrawn +
                        StringTable.lookup(14899) + StringTable.lookup(14903) + fpsDecoded +
                        StringTable.lookup(14899) + StringTable.lookup(14904) + bwKbps +
                        StringTable.lookup(14899) + StringTable.lookup(14896) + ticks + StringTable.lookup(14899));

                Timber.v(StringTable.lookup(14905) + delta + StringTable.lookup(14906) + bwKbps + StringTable.lookup(14907) + fpsDrawn + StringTable.lookup(14908) + fpsReceived + StringTable.lookup(14909) + fpsDecoded);

                // The received check wins over the drawn check. The drawn check also needs
                // fpsDrawn above 0, so a tick with no drawn frames does not step down on that
                // count. With the defaults, 9 fps received steps down by 50 kbps, and 12 fps drawn
                // with at least 10 received steps down by 10.
                if (fpsReceived < ApplicationConfiguration.rapidAdaptationDownReceivedFpsThreshold) {
                    Timber.w(StringTable.lookup(14910))
                    down(ApplicationConfiguration.rapidAdaptationReceivedDownStepKbps)
                } else if (fpsDrawn < ApplicationConfiguration.rapidAdaptationDownDrawnFpsThreshold && fpsDrawn > 0) {
                    Timber.w(StringTable.lookup(14911))
                    down(ApplicationConfiguration.rapidAdaptationDrawnDownStepKbps)
                }

                // Both rates must exceed their thresholds, which by default means at least 15 fps
                // each. With the default thresholds this cannot hold on a tick that stepped down,
                // so each tick moves at most one way.
                if (fpsDrawn > ApplicationConfiguration.rapidAdaptationUpDrawnFpsThreshold && fpsReceived > ApplicationConfiguration.rapidAdaptationUpReceivedFpsThreshold) {
                    TraceLog.trace(2, StringTable.lookup(14912))
                    ++maybeUp;
                }

                if (maybeUp >= 1)
                {
                    Timber.w(StringTable.lookup(14913))
                    up(ApplicationConfiguration.rapidAdaptationUpStepKbps)
                    maybeUp = 0
                }

                // Records the request after any step, together with the measured kbps and the tick
                // rate.
                val histogram = Histogram(now, fpsReceived, fpsDrawn, currentBwKbps, bwKbps, fpsTicks );
                rapidAdaptationStatistics.pushHistogram(histogram);

                showStatisticsBox(false);

                // The reset comes after the listeners and the debug box have seen the direction,
                // so each notice carries the direction of its own tick.
                this.lastDownlinkChangeType = LastDownlinkChangeType.NONE//reset state
                framesDrawnCount = 0;
                framesReceivedCount = 0;
                framesDecodedCount = 0;
                ticks = 0;
                bytesReceived = 0;
            }
        }
        // Updated even when no rates were computed, so the next interval is measured from this
        // tick.
        then = now;
    }

    /**
     * Raises the request by step and marks UP; change caps it, so 355 + 10 with a limit of 360
     * gives 360.
     */
    private fun up(step:Long)
    {
        Timber.v(StringTable.lookup(14914) + currentBwKbps + StringTable.lookup(14915) + step);
        lastDownlinkChangeType = LastDownlinkChangeType.UP
        currentBwKbps += step;
        change();
    }

    /**
     * A listener added twice is called twice per change.
     */
    override fun addDownlinkChangeListener(downlinkChangedListener: Action2<Int, LastDownlinkChangeType>) {
        downlinkChangeListeners.add(downlinkChangedListener)
    }

    override fun forceStop() {
        TraceLog.trace(2, StringTable.lookup(14917));
        stop();
    }

    /**
     * The pause flags set by these subscriptions and the lifecycle callbacks only take effect
     * through the early return in tick.
     */
    override fun initialize() {
        Timber.d(StringTable.lookup(14918))
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)

        this.channelsReconnectEventsProvider.channelsReconnectingEventStream.subscribeWithDefaults {
            event : ChannelEvent.ChannelsReconnectingEvent ->
            Timber.d(StringTable.lookup(41055))
            reconnectInProgress = true
        }

        this.channelsReconnectEventsProvider.channelsReconnectFinishedEventStream.subscribeWithDefaults {
            event : ChannelEvent.ChannelsReconnectFinishedEvent ->
            Timber.d(StringTable.lookup(41057))
            reconnectInProgress = false
        }
    }

    override fun isRapidAdaptation(): Boolean {
        return isRapidAdaptation
    }

    override fun notifyEndOfStream(endOfStreamDto: EndOfStreamDTO) {
        Timber.w(StringTable.lookup(14920) + endOfStreamDto);
        stop();
    }

    /**
     * Probing and insufficient-bandwidth notices are only traced and do not change the request.
     */
    override fun notifyInsufficientBandwidthAvailable(insufficientBandwidthAvailableDto: InsufficientBandwidthAvailableDTO) {
        TraceLog.trace(StringTable.lookup(14922));
    }

    override fun notifyProbingFinished(lastPid: Int) {
        TraceLog.trace(2, StringTable.lookup(14923))
    }

    override fun notifyProbingSampleReceived(sample: MediaSample) {
        TraceLog.trace(StringTable.lookup(14925))
    }

    override fun notifyProbingStarted(bandwidthKbps: Int, probingLengthMs: Int) {
        TraceLog.trace(StringTable.lookup(14926))
    }

    override fun notifySampleDecoded() {
        TraceLog.trace(StringTable.lookup(14927));
        indicateFrameDecoded();
    }

    /**
     * Draw timestamps are tracked here; only the count from indicateFrameDrawn is used by tick.
     */
    override fun notifySampleDrawn() {
        lastDrawn = nowDrawn
        nowDrawn = timeProvider.msSinceZeroHour
        diffDrawn = nowDrawn - lastDrawn
        TraceLog.trace(StringTable.lookup(14928));
        indicateFrameDrawn();
    }

    override fun notifySampleReceived(sample: MediaSample) {
        TraceLog.trace(StringTable.lookup(14930));
        indicateFrameReceived(sample.data.remaining.size.toLong());
    }

    override fun notifyStreamEncodingParamsChanged(encodingParamsChangedDto: EncodingParamsChangedDTO) {
        Timber.v(StringTable.lookup(14933) + encodingParamsChangedDto);
    }

    override fun notifyStreamStarted(startOfStreamDto: StartOfStreamDTO) {
        Timber.d(StringTable.lookup(14935) + startOfStreamDto);
        start();
    }

    override fun notifyStreamStateChanged(streamStateChangedDto: StreamStateChangedDTO) {
        Timber.v(StringTable.lookup(14937) + streamStateChangedDto);
        val streamState = streamStateChangedDto.state
		if(streamState != null)
		{
			// Streaming restarts the measurement, resetting the limits, the request and the timer
			// even if already started. Paused and Stopped stop it and push metrics, and other
			// states are ignored.
			when (streamState) {
				StreamState.Streaming -> start()
				StreamState.Paused,
				StreamState.Stopped -> stop()
				else -> {}
			}
		}
    }

    override fun notifyTick() {
        TraceLog.trace(StringTable.lookup(14938))
        indicateProcessNextVideoFrame();
    }

    /**
     * Stores the reported bitrate, which only stops changeAsync from sending that same value
     * again.
     */
    override fun notifyVideoBitRateChange(requestedBandwidthKbps: Long) {
        prevSuccessful = requestedBandwidthKbps
    }

    /**
     * Only sets the flag; the timer keeps firing and tick returns early until the app is
     * foregrounded.
     */
    override fun onAppBackgrounded() {
        Timber.d(StringTable.lookup(14939))
        appInBackground = true
    }

    override fun onAppFinished() {
    }

    override fun onAppForegrounded() {
        Timber.d(StringTable.lookup(14940))
        appInBackground = false
    }

    override fun onAppStarted() {
    }

    /**
     * Acts as a fresh start: the limits, the initial request and the timer are set up again, while
     * the cumulative frame totals are kept.
     */
    override fun restart() {
        TraceLog.trace(2, StringTable.lookup(14941));
        start();
    }
}
