/*
 * Checks which session mode and flow the session flow provider picks. Each case builds the graph,
 * sets the interaction type, starts a session with or without authentication, and initializes the
 * provider. Both the mode and the class of the current flow are asserted.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.di.SdkGraph;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow;
import com.zennotor.vcc.android.rest.InteractionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session flow that the start path runs once the session exists (LivebankSessionProvider
 * choosing the mode, LivebankSessionFlowProvider the flow), from the launcher's flags, the
 * session's authentication and the interaction type, as the initializing flow controller sets them.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionFlowChoiceTest {

	/**
	 * Sets the type before initialize(), which makes the choice, so the mode reflects this type.
	 * Returns the provider read from the component after the session starts.
	 */
	private static SessionProvider start(CoreComponent core, boolean authenticated, InteractionType type) {
		((DaggerCoreComponent) core).livebankInteractionTypeProvider.get().setType(type);
		SdkGraph.startSession(core, authenticated, false);
		SessionProvider provider = core.sessionFlowProvider();
		provider.initialize();
		return provider;
	}

	@Test
	public void continuousChatNeedsAnAuthenticatedClientAndAudioVideoGetsItsOwnFlow() {
		CoreComponent core = SdkGraph.build(true, true, InteractionType.Chat, null);

		// The three starts share one graph, so each initialize() chooses again from that start's
		// authentication and type.
		SessionProvider provider = start(core, false, InteractionType.Chat);
		// Without authentication, chat falls back to the no-waiting mode and flow, even with the
		// same graph.
		assertSame(SessionProvider.SessionMode.NoWaiting.INSTANCE, provider.getSessionMode());
		assertEquals(NoWaitingChatSessionFlow.class, provider.getCurrentSessionFlow().getClass());

		provider = start(core, true, InteractionType.Chat);
		assertSame(SessionProvider.SessionMode.CC.ChatWithCc.INSTANCE, provider.getSessionMode());
		assertEquals(ContinuousChatSessionFlow.class, provider.getCurrentSessionFlow().getClass());

		// An authenticated video start on the same graph gets the audio-video continuous-chat mode
		// and its own flow class.
		provider = start(core, true, InteractionType.Video);
		assertSame(SessionProvider.SessionMode.CC.AvWithCc.INSTANCE, provider.getSessionMode());
		assertEquals(ContinuousChatAVSessionFlow.class, provider.getCurrentSessionFlow().getClass());
	}

	@Test
	public void unauthenticatedAudioVideoWithContinuousChatGetsTheNonCcFlow() {
		CoreComponent core = SdkGraph.build(false, true, InteractionType.Video, null);

		// This graph's flags plus an unauthenticated video start give the non-continuous-chat
		// mode, which still runs the no-waiting chat flow.
		SessionProvider provider = start(core, false, InteractionType.Video);
		assertSame(SessionProvider.SessionMode.NonCc.INSTANCE, provider.getSessionMode());
		assertEquals(NoWaitingChatSessionFlow.class, provider.getCurrentSessionFlow().getClass());
	}

	@Test
	public void deeplinkStartWithoutContinuousChatHasNoFlow() {
		// The last argument is an external token, which makes this a deeplink start.
		CoreComponent core = SdkGraph.build(true, false, InteractionType.Chat, "external-token");
		try {
			start(core, true, InteractionType.Chat);
			// Reached only if the start did not throw, so the test fails when a flow is chosen
			// here.
			throw new AssertionError("a deeplink start without continuous chat got a flow");
		} catch (IllegalArgumentException expected) {
			// After the failed choice, the mode stays unset on the provider taken from the same
			// component.
			assertEquals(SessionProvider.SessionMode.ModeUnset.INSTANCE, core.sessionFlowProvider().getSessionMode());
		}
	}
}
