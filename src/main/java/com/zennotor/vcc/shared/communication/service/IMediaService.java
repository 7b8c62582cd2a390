/*
 * Declares five media notifications and requests toward the server, each taking its own DTO and
 * answering through Action0. Every operation has a second overload that adds a callback taking an
 * Exception. No operation yields data, so the callbacks carry no value about the outcome.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto;
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto;
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto;
import com.zennotor.vcc.android.rest.WebRtcSignallingDto;

/**
 * Media signalling with the server: player readiness, channel issues, video bit rate and resolution, WebRTC signalling.
 */
public interface IMediaService {
    void notifyClientPlayerReadiness(ClientPlayerReadinessDto dto, Action0 action);
    void notifyClientPlayerReadiness(ClientPlayerReadinessDto dto, Action0 action, Action1<Exception> fail);
    void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto dto, Action0 action);
    void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto dto, Action0 action, Action1<Exception> fail);
    /**
     * Bit rate and resolution changes are separate requests with separate DTOs, so changing both
     * takes two calls.
     */
    void requestVideoBitRateChange(BitRateChangeRequestDto dto, Action0 action);
    void requestVideoBitRateChange(BitRateChangeRequestDto dto, Action0 action, Action1<Exception> fail);
    void requestVideoResolutionChange(ResolutionChangeRequestDto dto, Action0 action);
    void requestVideoResolutionChange(ResolutionChangeRequestDto dto, Action0 action, Action1<Exception> fail);
    void sendWebRtcSignallingData(WebRtcSignallingDto dto, Action0 action);
    void sendWebRtcSignallingData(WebRtcSignallingDto dto, Action0 action, Action1<Exception> fail);
}
