/*
 * Proxy for the conference service with one operation, which fetches a room's active guests
 * through RestProxyBase.syncCall as a typed GetRoomActiveGuestsResponse. Both overloads are
 * deprecated and differ only in the added fail callback and their table keys.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsResponse;
import com.zennotor.vcc.shared.communication.service.IConferenceService;

import StringResources.StringTable;

public class ConferenceServiceRestProxy extends RestProxyBase implements IConferenceService {

	public ConferenceServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	@Deprecated
	public void getRoomActiveGuests(GetRoomActiveGuestsRequest dto, Action1<GetRoomActiveGuestsResponse> action) {
		// Still performs the call; @Deprecated only makes compilers warn callers and does not
		// change what is sent.
		syncCall(StringTable.get(33420), dto, GetRoomActiveGuestsResponse.class, action);
	}

	@Override
	@Deprecated
	public void getRoomActiveGuests(GetRoomActiveGuestsRequest dto, Action1<GetRoomActiveGuestsResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(33421), dto, GetRoomActiveGuestsResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return StringTable.get(33422);
	}
}
