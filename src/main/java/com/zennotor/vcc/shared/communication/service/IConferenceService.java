/*
 * Declares the call that lists the active guests of a room. The request and response types are
 * specific to it, and the second form adds a failure callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsResponse;

/**
 * Conference (multi-party room) operations.
 */
public interface IConferenceService {
    void getRoomActiveGuests(GetRoomActiveGuestsRequest dto, Action1<GetRoomActiveGuestsResponse> action);
    void getRoomActiveGuests(GetRoomActiveGuestsRequest dto, Action1<GetRoomActiveGuestsResponse> action, Action1<Exception> fail);
}
