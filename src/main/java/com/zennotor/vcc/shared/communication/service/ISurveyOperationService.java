/*
 * Declares six survey operations, each in a pair of overloads where the second adds a callback
 * taking an Exception. Reads deliver DTOs through Action1: the current survey as a description,
 * and surveys by id or for the customer as response DTOs. Writes report in two ways: posting a
 * completed survey and cancelling by id answer only through Action0, while posting by id yields a
 * response DTO.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest;
import com.zennotor.vcc.android.rest.CompletedSurveyDTO;
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO;
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest;
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse;
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest;
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse;
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO;

/**
 * Surveys: the ending survey of the interaction and surveys sent in the chat.
 */
public interface ISurveyOperationService {
    /**
     * Cancelling takes a request DTO, but like postSurvey its callback carries no value.
     */
    void cancelSurveyById(CancelSurveyByIdRequest dto, Action0 action);
    void cancelSurveyById(CancelSurveyByIdRequest dto, Action0 action, Action1<Exception> fail);
    void getCurrentSurvey(GetCurrentSurveyRequestDTO dto, Action1<SurveyDescriptionDTO> action);
    void getCurrentSurvey(GetCurrentSurveyRequestDTO dto, Action1<SurveyDescriptionDTO> action, Action1<Exception> fail);
    void getSurveyById(GetSurveyByIdRequest dto, Action1<GetSurveyByIdResponse> action);
    void getSurveyById(GetSurveyByIdRequest dto, Action1<GetSurveyByIdResponse> action, Action1<Exception> fail);
    void getSurveyForCustomer(GetSurveyForCustomerRequest dto, Action1<GetSurveyForCustomerResponse> action);
    void getSurveyForCustomer(GetSurveyForCustomerRequest dto, Action1<GetSurveyForCustomerResponse> action, Action1<Exception> fail);
    void postSurvey(CompletedSurveyDTO dto, Action0 action);
    void postSurvey(CompletedSurveyDTO dto, Action0 action, Action1<Exception> fail);
    /**
     * Unlike postSurvey, this write returns a response DTO through Action1, so callers that need
     * the server's answer use this pair.
     */
    void postSurveyById(PostSurveyByIdRequest dto, Action1<PostSurveyByIdResponse> action);
    void postSurveyById(PostSurveyByIdRequest dto, Action1<PostSurveyByIdResponse> action, Action1<Exception> fail);
}
