/*
 * Message inspector that stamps each outgoing RestRequest with the current session, interaction
 * and party ids plus a fresh execution id, reading them from the injected session and interaction
 * objects when the request is inspected. It also reports whether the interaction or party id is
 * still missing, and it leaves ion headers untouched.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.ion.builder.Builders;
import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.RequestIdentifiers;
import com.zennotor.vcc.android.rest.RestRequest;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

import java.util.UUID;

import StringResources.StringTable;

@Singleton
public class CurrentSessionRestMessageInspector implements IRestMessageInspector {

	public static final String ID_PREFIX = null;
	public final ISessionObject sessionObject;
	public final IInteractionObject interactionObject;
	public final InteractionConfig interactionConfig;

	// sets up the encoded static strings of this class
	static {
		// Loads this class's table entries before any instance reaches StringTable.get(14453) in
		// inspectRequest.
		StringTable.load(CurrentSessionRestMessageInspector.class, 1273);
	}

	@Inject
	public CurrentSessionRestMessageInspector(ISessionObject sessionObject, IInteractionObject interactionObject, InteractionConfig interactionConfig) {
		this.sessionObject = sessionObject;
		this.interactionObject = interactionObject;
		this.interactionConfig = interactionConfig;
	}

	@Override
	public boolean checkInteractionObjectValuesIsNull() {
		// True if either id is null or empty; for example, an interaction id that is set and a
		// party id of "" give true.
		return interactionObject.getInteractionId() == null || interactionObject.getInteractionId().isEmpty()
				|| interactionObject.getPartyId() == null || interactionObject.getPartyId().isEmpty();
	}

	@Override
	public void addIonHeaders(Builders.Any.B builder) {

	}

	@Override
	public void inspectRequest(RestRequest request) {
		// A new RequestIdentifiers is built per call, so no two requests share an identifiers
		// object.
		RequestIdentifiers requestIdentifiers = new RequestIdentifiers();
		requestIdentifiers.setSessionId(sessionObject.getSessionId());
		requestIdentifiers.setInteractionId(interactionObject.getInteractionId());
		requestIdentifiers.setPartyId(interactionObject.getPartyId());
		// Appending a random UUID to the table prefix gives each request a different execution id,
		// even when the session, interaction and party ids repeat.
		requestIdentifiers.setExecutionId(StringTable.get(14453) + UUID.randomUUID().toString());
		request.setRequestIdentifiers(requestIdentifiers);
	}
}
