/*
 * Declares two interaction calls, each as a pair of overloads, with results delivered through
 * Action1 callbacks rather than return values. Creation sends a request DTO and yields a summary,
 * while the lookup takes no request and yields existing-interaction info.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CreateInteractionRequest;
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;

/**
 * Creates the interaction or finds the existing one of the session.
 */
public interface IInteractionService {
    void createInteraction(CreateInteractionRequest dto, Action1<InteractionSummaryDTO> action);
    void createInteraction(CreateInteractionRequest dto, Action1<InteractionSummaryDTO> action, Action1<Exception> fail);
    void getExistingInteraction(Action1<ExistingInteractionInfoDTO> action);
    void getExistingInteraction(Action1<ExistingInteractionInfoDTO> action, Action1<Exception> fail);
}
