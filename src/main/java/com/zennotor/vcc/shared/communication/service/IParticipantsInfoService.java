/*
 * Declares two participant queries, each in two overloads, answered through Action1 callbacks.
 * Fetching all participants needs no request, while fetching one takes a request DTO; the second
 * overload of each adds an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetAllParticipantsResponse;
import com.zennotor.vcc.android.rest.GetParticipantRequest;
import com.zennotor.vcc.android.rest.GetParticipantResponse;

/**
 * Participants of the interaction.
 */
public interface IParticipantsInfoService {
    void getAllParticipants(Action1<GetAllParticipantsResponse> action);
    void getAllParticipants(Action1<GetAllParticipantsResponse> action, Action1<Exception> fail);
    void getParticipant(GetParticipantRequest dto, Action1<GetParticipantResponse> action);
    void getParticipant(GetParticipantRequest dto, Action1<GetParticipantResponse> action, Action1<Exception> fail);
}
