package com.zennotor.vcc.shared.communication.proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ailleron.ion.builder.Builders;
import com.ailleron.ion.builder.LoadBuilder;
import com.di.SdkGraph;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsResponse;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.RestRequest;

import java.lang.reflect.Proxy;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import StringResources.StringTable;
import n.n_2;

/**
 * A first-commit proxy on RestProxyBase with the graph's collaborators; only the Ion transport is
 * replaced by a recorder of the request it is handed (URL and JSON body). Every call then stops at
 * withRequest's Charset.forName(n_2.a(29757)), which the exception handler receives.
 */
@RunWith(RobolectricTestRunner.class)
public class RestProxyBaseTest {

	private CoreComponent core;
	private final List<Object[]> recorded = new ArrayList<>();
	private final List<Object> outcomes = new ArrayList<>();
	private ConferenceServiceRestProxy proxy;

	@Before
	public void setUp() {
		core = SdkGraph.build(false, false, InteractionType.Chat, null);
		final IIonWrapper ion = core.ionWrapper();
		IIonWrapper recordingIon = new IIonWrapper() {
			@Override
			public <T> T parseToType(String json, Class<T> type) {
				return ion.parseToType(json, type);
			}

			@Override
			public <T> String serializeToJson(T obj) {
				return ion.serializeToJson(obj);
			}

			@SuppressWarnings("unchecked")
			@Override
			public LoadBuilder<Builders.Any.B> forNoUrl() {
				return (LoadBuilder<Builders.Any.B>) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[]{LoadBuilder.class, Builders.Any.B.class, Builders.Any.F.class},
						(self, method, args) -> {
							recorded.add(new Object[]{method.getName(), args == null ? null : args[0]});
							return self;
						});
			}
		};
		proxy = new ConferenceServiceRestProxy(recordingIon, core.interactionConfig(), core.restMessageInspector(),
				core.safeThreadFactory());
	}

	private Object recordedArgument(String method) {
		for (Object[] call : recorded) {
			if (call[0].equals(method)) {
				return call[1];
			}
		}
		return null;
	}

	@Test
	public void callIsPostedToServiceAndMethodWithSessionIdentifiersThenStopsAtTheCharset() {
		SdkGraph.startSession(core, false, true);
		GetRoomActiveGuestsRequest request = new GetRoomActiveGuestsRequest();

		proxy.getRoomActiveGuests(request, outcomes::add, outcomes::add);

		assertEquals(SdkGraph.SERVER + StringTable.get(33422) + n_2.a(29738) + StringTable.get(33421),
				recordedArgument("load"));
		RestRequest body = (RestRequest) recordedArgument("setJsonPojoBody");
		assertEquals("S-1", body.RequestIdentifiers.SessionId);
		assertEquals("I-1", body.RequestIdentifiers.InteractionId);
		assertEquals("P-1", body.RequestIdentifiers.PartyId);
		assertTrue(body.RequestIdentifiers.ExecutionId.startsWith(StringTable.get(14453)));
		assertEquals(core.ionWrapper().serializeToJson(request), body.SerializedArgument);
		assertEquals(1, outcomes.size());
		assertTrue(outcomes.get(0) instanceof UnsupportedCharsetException);
	}

	@Test
	public void methodThatNeedsAnInteractionIsRefusedWithoutOneAndBuiltOnceThereIsOne() {
		SdkGraph.startSession(core, false, false);

		proxy.syncCall(n_2.a(29727), () -> outcomes.add("done"), outcomes::add);

		assertNull(recordedArgument("load"));
		assertTrue(outcomes.isEmpty());

		SdkGraph.startSession(core, false, true);
		proxy.syncCall(n_2.a(29727), () -> outcomes.add("done"), outcomes::add);

		assertEquals(SdkGraph.SERVER + StringTable.get(33422) + n_2.a(29738) + n_2.a(29727),
				recordedArgument("load"));
		assertTrue(outcomes.get(0) instanceof UnsupportedCharsetException);
	}
}
