/*
 * Builds the SDK's dependency graph for tests and seeds its session state. build hands a
 * LivebankConfiguration to InjectionContext.INSTANCE.constructDependencies and returns the core
 * component that call leaves in InjectionCoreContext. startSession takes that component, so it
 * must come after build.
 */
package com.di;

import android.content.Context;

import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.VccSessionDTO;

import org.robolectric.RuntimeEnvironment;

/** Test fixture: the SDK graph built as the launcher builds it, and the server's session replies. */
public final class SdkGraph {

	public static final String SERVER = "https://vcc.test/rest/";
	public static final String WSS = "wss://vcc.test/callback";

	private SdkGraph() {
	}

	/** InjectionContext.constructDependencies with a launcher configuration carrying these flags. */
	public static CoreComponent build(boolean noWaitingChat, boolean continuousChat, InteractionType type,
			String externalInteractionToken) {
		// Only noWaitingChat, continuousChat, type and externalInteractionToken come from the
		// arguments; every other positional flag and value is fixed.
		LivebankConfiguration config = new LivebankConfiguration("1.0", SERVER, WSS, type, noWaitingChat,
				continuousChat, "entry", "subject", null, false, false, "", false, false, false, false, false,
				false, null, null, null, null, externalInteractionToken, null, null, false, false, false, 0L, false,
				false, false, false, false, false, false, null, false, false, false);
		Context context = RuntimeEnvironment.getApplication();
		// getCoreComponent below returns what this call built, so the two must stay in this order.
		InjectionContext.INSTANCE.constructDependencies(context, config);
		return InjectionCoreContext.getCoreComponent();
	}

	/** The session and interaction as the server's create-session / interaction replies set them. */
	public static void startSession(CoreComponent core, boolean authenticated, boolean withInteraction) {
		VccSessionDTO session = new VccSessionDTO();
		session.setSessionId("S-1");
		session.setCommunicationId("C-1");
		session.setClientIsAuthenticated(authenticated);
		// The session object is filled from the DTO as a create-session reply would fill it.
		core.sessionObject().init(session);
		if (withInteraction) {
			// The interaction is parsed from JSON through the graph's own serializer, so it goes
			// through the same deserialization as a real reply.
			core.interactionObject().initialize(core.dataContractSerializer().deserialize(
					"{\"Interaction\":{\"InteractionId\":\"I-1\"},\"Party\":{\"PartyId\":\"P-1\",\"CommunicationId\":\"PC-1\"}}",
					InteractionSummaryDTO.class));
		}
	}
}
