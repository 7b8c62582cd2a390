/*
 * Covers the survey exchange with the server: fetching the current survey, a survey by id or one
 * for a customer, posting a completed survey or an answer by id, and cancelling a survey. Methods
 * that need a reply pass a response class to syncCall with a matching typed callback.
 * cancelSurveyById and postSurvey hand nothing back and use an Action0. Each operation has two
 * overloads, the second adding a failure callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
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
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;

/**
 * REST proxy for ISurveyOperationService: each operation is posted to the service base address + "SurveyOperationService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class SurveyOperationServiceRestProxy extends RestProxyBase implements ISurveyOperationService {

	/**
	 * Everything is passed on to RestProxyBase; this class keeps no fields.
	 */
	public SurveyOperationServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Only a success signal reaches the caller; nothing from the reply is passed on.
	 */
	@Override
	public void cancelSurveyById(CancelSurveyByIdRequest dto, Action0 action) {
		syncCall("CancelSurveyById", dto, action);
	}

	@Override
	public void cancelSurveyById(CancelSurveyByIdRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall("CancelSurveyById", dto, action, fail);
	}

	/**
	 * The reply is read as SurveyDescriptionDTO, not as a named response type like the one used by
	 * the by-id operations.
	 */
	@Override
	public void getCurrentSurvey(GetCurrentSurveyRequestDTO dto, Action1<SurveyDescriptionDTO> action) {
		syncCall("GetCurrentSurvey", dto, SurveyDescriptionDTO.class, action);
	}

	@Override
	public void getCurrentSurvey(GetCurrentSurveyRequestDTO dto, Action1<SurveyDescriptionDTO> action, Action1<Exception> fail) {
		syncCall("GetCurrentSurvey", dto, SurveyDescriptionDTO.class, action, fail);
	}

	@Override
	public void getSurveyById(GetSurveyByIdRequest dto, Action1<GetSurveyByIdResponse> action) {
		syncCall("GetSurveyById", dto, GetSurveyByIdResponse.class, action);
	}

	@Override
	public void getSurveyById(GetSurveyByIdRequest dto, Action1<GetSurveyByIdResponse> action, Action1<Exception> fail) {
		syncCall("GetSurveyById", dto, GetSurveyByIdResponse.class, action, fail);
	}

	/**
	 * GetSurveyForCustomerResponse.class must stay in step with the Action1 type, or the callback
	 * would not fit the result type.
	 */
	@Override
	public void getSurveyForCustomer(GetSurveyForCustomerRequest dto, Action1<GetSurveyForCustomerResponse> action) {
		syncCall("GetSurveyForCustomer", dto, GetSurveyForCustomerResponse.class, action);
	}

	@Override
	public void getSurveyForCustomer(GetSurveyForCustomerRequest dto, Action1<GetSurveyForCustomerResponse> action, Action1<Exception> fail) {
		syncCall("GetSurveyForCustomer", dto, GetSurveyForCustomerResponse.class, action, fail);
	}

	/**
	 * postSurvey sends a completed survey and returns no data. postSurveyById instead returns a
	 * PostSurveyByIdResponse, and the two use different operation names.
	 */
	@Override
	public void postSurvey(CompletedSurveyDTO dto, Action0 action) {
		syncCall("PostSurvey", dto, action);
	}

	@Override
	public void postSurvey(CompletedSurveyDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall("PostSurvey", dto, action, fail);
	}

	/**
	 * The request, response class and callback are all specific to the by-id operation, so its
	 * types cannot be swapped with postSurvey's.
	 */
	@Override
	public void postSurveyById(PostSurveyByIdRequest dto, Action1<PostSurveyByIdResponse> action) {
		syncCall("PostSurveyById", dto, PostSurveyByIdResponse.class, action);
	}

	@Override
	public void postSurveyById(PostSurveyByIdRequest dto, Action1<PostSurveyByIdResponse> action, Action1<Exception> fail) {
		syncCall("PostSurveyById", dto, PostSurveyByIdResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "SurveyOperationService";
	}
}
