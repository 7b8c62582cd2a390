/*
 * Declares one call in two overloads: a PDF summary request DTO goes out and the response DTO
 * comes back through the action callback, with the second overload adding an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest;
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse;

/**
 * Summary of the interaction as a PDF.
 */
public interface IInteractionSummaryService {
    void getPdfSummary(GetPdfSummaryRequest dto, Action1<GetPdfSummaryResponse> action);
    void getPdfSummary(GetPdfSummaryRequest dto, Action1<GetPdfSummaryResponse> action, Action1<Exception> fail);
}
