/*
 * Checks that a chat message sent to the callback channel reaches the consultant chat message
 * stream, and that sending the same frame twice gives only one event. The test builds a chat-type
 * graph, starts a session, and subscribes to that stream. It then points the WebSocket address at
 * a local server and initializes the callback. It builds a frame that relays a chat message and
 * gives its text straight to the channel's listener twice. Once the main looper has run, it
 * asserts on what was received.
 */
package com.zennotor.vcc.shared.communication.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ailleron.ws.client.WebSocket;
import com.ailleron.ws.client.WebSocketFactory;
import com.di.SdkGraph;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.business.communication.WebSocketInteractionChannel;
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The callback channel as the graph opens it (InteractionCallbackEventsProvider over the
 * ClientChannelFactory's WebSocket channel); the test plays the server: a CallbackDTO frame is
 * handed to the channel's WebSocket listener as a text message.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackChannelTest {

	@Test
	public void chatFrameReachesTheChatEventByItsActionAndAResentFrameIsDropped() throws Exception {
		CoreComponent core = SdkGraph.build(false, false, InteractionType.Chat, null);
		SdkGraph.startSession(core, false, true);
		List<ConsultantChatMessageReceivedEvent> received = new ArrayList<>();
		// The stream the chat receiving component listens to.
		((ChatMessagesEventProvider) core.interactionEventAggregator()).getConsultantChatMessageReceivedStream()
				.subscribe(received::add);
		// A server that accepts the connection and never answers the handshake keeps the channel open.
		try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			// The ServerSocket was opened on port 0, so the system chose a free port, and this
			// address sends the channel to that server.
			core.interactionConfig().setWebSocketAddress("ws://127.0.0.1:" + server.getLocalPort() + "/callback");
			CallbackEventsProvider provider = (CallbackEventsProvider) core.callbacksEventsProvider();
			provider.initializeCallback();
			WebSocketInteractionChannel channel = (WebSocketInteractionChannel) provider.getCallbackChannel();

			DataContractSerializer serializer = core.dataContractSerializer();
			ChatMessageDto message = new ChatMessageDto();
			message.Message = "Hello";
			CallbackDTO frame = new CallbackDTO();
			frame.Id = "cb-1";
			frame.SenderPublicId = "agent-1";
			frame.SequenceNo = 7L;
			frame.ActionName = InteractionCallbackAction.RelayChatMessage.getId();
			// The chat message is serialized alone and placed in the frame as a string, so it is
			// serialized twice in all.
			frame.SerializedArgument = serializer.serialize(message);
			String text = serializer.serialize(frame);
			// This socket only fills the socket argument of the listener calls below.
			WebSocket socket = new WebSocketFactory().createSocket("ws://127.0.0.1:1");

			channel.getWebSocketListener().onTextMessage(socket, text);
			// The same text again. The assertions expect this second delivery to add no event.
			channel.getWebSocketListener().onTextMessage(socket, text);
			// Runs the tasks queued on the main looper, so events posted there reach the list
			// before it is checked.
			shadowOf(Looper.getMainLooper()).idle();
			provider.close();
		}

		assertEquals(1, received.size());
		assertEquals("Hello", received.get(0).getMessage().Message);
		assertEquals("agent-1", received.get(0).getCallbackMetaData().getSenderPublicId());
	}
}
