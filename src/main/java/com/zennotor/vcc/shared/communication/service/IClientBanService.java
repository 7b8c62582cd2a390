/*
 * Declares the check of whether an interaction may be created. The answer arrives as a
 * CanCreateInteractionResponse, with an optional failure callback in the second form.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest;
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse;

/**
 * Asks whether the customer may create an interaction (ban check).
 */
public interface IClientBanService {
    void canCreateInteraction(CanCreateInteractionRequest dto, Action1<CanCreateInteractionResponse> action);
    void canCreateInteraction(CanCreateInteractionRequest dto, Action1<CanCreateInteractionResponse> action, Action1<Exception> fail);
}
