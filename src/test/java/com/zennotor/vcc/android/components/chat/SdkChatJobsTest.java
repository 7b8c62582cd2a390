package com.zennotor.vcc.android.components.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ailleron.reactivex.observers.TestObserver;
import com.ailleron.timber.log.Timber;
import com.ailleron.ws.client.WebSocket;
import com.ailleron.ws.client.WebSocketFactory;
import com.di.SdkGraph;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource;
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage;
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity;
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.survey.SurveyQuestion;
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnswer;
import com.zennotor.vcc.android.components.survey.SurveyQuestionAnsweredListener;
import com.zennotor.vcc.android.components.survey.chat.ChatSurvey;
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage;
import com.zennotor.vcc.android.feature.richContent.model.CarouselMessage;
import com.zennotor.vcc.android.feature.richContent.model.QuickReplyMessage;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.rest.AnswerOrientation;
import com.zennotor.vcc.android.rest.AnswerType;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.android.rest.ChatEntryType;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse;
import com.zennotor.vcc.android.rest.ImageRichContent;
import com.zennotor.vcc.android.rest.InteractionInitializedDTO;
import com.zennotor.vcc.android.rest.InteractionParticipantsDataDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO;
import com.zennotor.vcc.android.view.FileIconImageView;
import com.zennotor.vcc.android.view.SurveyView;
import com.zennotor.vcc.android.view.chat.DemoChatView2;
import com.zennotor.vcc.android.view.chat.FooterStateProvider;
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantFilePreviewMessageAdapterDelegate;
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate;
import com.zennotor.vcc.android.view.chat.delegates.DemoSurveyMessageAdapterDelegate;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.widget.DemoImageRichContentView;
import com.zennotor.vcc.business.communication.WebSocketInteractionChannel;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.business.file.model.LiveBankFile;
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider;
import com.zennotor.vcc.shared.communication.callback.InteractionCallbackAction;
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import StringResources.StringTable;
import n.n_2;

/**
 * The SDK's chat jobs with the graph built as the launcher builds it (SdkGraph). The test plays
 * the server: its callback frames go through the project's callback channel; the REST calls the
 * code makes stop at RestProxyBase's charset placeholder, and what the code asked to send is read
 * from the request log that RestProxyBase writes before the stop (URL and payload).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkChatJobsTest {

	private CoreComponent core;
	private ServerSocket server;
	private CallbackEventsProvider provider;
	private WebSocketInteractionChannel channel;
	private WebSocket socket;
	private final List<Object[]> logged = new ArrayList<>();

	/** Records the arguments RestProxyBase hands to its request log. */
	private final Timber.Tree requestLog = new Timber.Tree() {
		@Override
		public void d(String message, Object... args) {
			synchronized (logged) {
				logged.add(args);
			}
		}

		@Override
		protected void log(int priority, String tag, String message, Throwable t) {
		}
	};

	@Before
	public void openChannel() throws Exception {
		core = SdkGraph.build(false, false, InteractionType.Chat, null);
		SdkGraph.startSession(core, false, true);
		// The server's application settings, as the session start hands them to the configuration
		// (they are applied; the brand colours asked for next stop at RestProxyBase's charset).
		core.clientApplicationConfigurationProvider().setRemoteSettings(core.dataContractSerializer().deserialize(
				"{\"MaxChatMessageLength\":500,\"IsHyperLinkWithImageEnabled\":true,\"IsSurveyEnabled\":true}",
				ClientAppSettingsDTO.class)).onErrorComplete().blockingAwait();
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		core.interactionConfig().setWebSocketAddress("ws://127.0.0.1:" + server.getLocalPort() + "/callback");
		provider = (CallbackEventsProvider) core.callbacksEventsProvider();
		provider.initializeCallback();
		channel = (WebSocketInteractionChannel) provider.getCallbackChannel();
		socket = new WebSocketFactory().createSocket("ws://127.0.0.1:1");
		Timber.plant(requestLog);
	}

	@After
	public void closeChannel() throws Exception {
		Timber.uproot(requestLog);
		provider.close();
		server.close();
	}

	private int sequence;

	/** The server's callback frame, as CallbackChannelTest delivers it. */
	private void frame(InteractionCallbackAction action, String argumentJson) throws Exception {
		CallbackDTO frame = new CallbackDTO();
		frame.Id = "cb-" + (++sequence);
		frame.SenderPublicId = "agent-1";
		frame.SequenceNo = (long) sequence;
		frame.ActionName = action.getId();
		frame.SerializedArgument = argumentJson;
		channel.getWebSocketListener().onTextMessage(socket, core.dataContractSerializer().serialize(frame));
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The payload the code asked a service to send (as logged before the stop), or null. */
	private String sent(String service, String method) throws InterruptedException {
		String url = service + n_2.a(29738) + method;
		for (int i = 0; i < 50; i++) {
			synchronized (logged) {
				for (Object[] args : logged) {
					if (args != null && args.length == 3 && String.valueOf(args[0]).endsWith(url)) {
						return String.valueOf(args[1]);
					}
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * A chat message as the server writes it. Its date is in ISO 8601: the serializer's own date
	 * pattern is a hidden token (BaseCoreModule: setDateFormat), so Gson reads dates through its
	 * ISO 8601 fallback.
	 */
	private String message(String text, String externalId, ChatEntryType type, String isoTime) {
		ChatMessageDto dto = new ChatMessageDto();
		dto.Message = text;
		dto.ExternalId = externalId;
		dto.Type = type;
		return "{\"AbsoluteTime\":\"" + isoTime + "\"," + core.dataContractSerializer().serialize(dto).substring(1);
	}

	private String message(String text, String externalId, String isoTime) {
		return message(text, externalId, ChatEntryType.ChatMessage, isoTime);
	}

	/** The graph's chat list with its receiving component (as the chat component creates it). */
	private ChatMessagesList receivingChatList() {
		((DaggerCoreComponent) core).livebankChatReceivingComponentProvider.get();
		idle();
		return core.chatMessagesList();
	}

	/** The first frame of the exception chain in the given class, or null. */
	private static StackTraceElement stopIn(Throwable thrown, String className) {
		for (Throwable t = thrown; t != null; t = t.getCause()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().equals(className)) {
					return e;
				}
			}
		}
		return null;
	}

	private static final String STOP = "com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider";

	/**
	 * The chat screen's view asks the graph for its presenter; the presenter's chat component
	 * needs the sending component, which needs the initializing component, whose session
	 * networking needs ClientSystemInfoProvider: its hidden window-service name gives null
	 * (ClientSystemInfoProvider.kt:63). The inactivity monitor (on the chat component), the
	 * interaction terminator (which closes the conversation) and the service that counts unread
	 * messages in the background notification (its chat component) stop there too.
	 */
	@Test
	public void chatScreenInactivityAndClosingStopAtTheWindowServiceName() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Throwable chatView = null;
		try {
			new DemoChatView2(host);
		} catch (RuntimeException e) {
			chatView = e;
		}
		Throwable monitor = null;
		try {
			core.inactivityMonitor();
		} catch (RuntimeException e) {
			monitor = e;
		}
		Throwable terminator = null;
		try {
			((DaggerCoreComponent) core).livebankInteractionTerminatorProvider.get();
		} catch (RuntimeException e) {
			terminator = e;
		}
		Throwable unreadNotice = null;
		try {
			Robolectric.buildService(DemoVccService.class).create();
		} catch (RuntimeException e) {
			unreadNotice = e;
		}
		assertEquals("<init>", stopIn(chatView, STOP).getMethodName());
		assertNotNull(stopIn(chatView, "com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent_Factory"));
		assertEquals("<init>", stopIn(monitor, STOP).getMethodName());
		assertEquals("<init>", stopIn(terminator, STOP).getMethodName());
		assertEquals("<init>", stopIn(unreadNotice, STOP).getMethodName());
	}

	/**
	 * Text chat below that stop: the graph's receiving component takes the consultant's frames.
	 * Typing shows the typing entry and clearing removes it; the message lands in the chat list
	 * with its author and time, its read receipt goes to the customer chat service, and a message
	 * that arrives while the app is in the background is flagged for the unread notice.
	 */
	@Test
	public void consultantMessageTypingAndReadReceipt() throws Exception {
		ChatMessagesList list = receivingChatList();
		LivebankChatReceivingComponent receiving =
				((DaggerCoreComponent) core).livebankChatReceivingComponentProvider.get();

		frame(InteractionCallbackAction.RelaySecondPartyIsTypingChatMessage, message("", "", "2023-11-14T22:13:19Z"));
		assertTrue(ChatComponentExtensionsKt.isTypingMessage(list.get(list.size() - 1)));

		frame(InteractionCallbackAction.RelayChatMessage, message("How can I help?", "m-7", "2023-11-14T22:13:20Z"));
		frame(InteractionCallbackAction.RelaySecondPartyClearTypingChatMessage, null);

		ChatMessage received = list.get(list.size() - 1);
		assertEquals(ChatMessageSource.Consultant, received.getSource());
		assertEquals("How can I help?", received.getText());
		assertEquals(new Date(1_700_000_000_000L), received.getTime());
		// Before the interaction is initialized, the configured consultant display name.
		assertEquals(core.textResourcesProvider().getText(ApplicationTextResourcesKey.ConsultantDisplayName),
				received.getAuthor());
		assertTrue(sent("CustomerChatService", "ChatMessageRead").contains("m-7"));
		assertTrue(receiving.hasMessagesDeliveredWhileBackground());

		// Its row, as the chat list's consultant delegate binds it: the text and the footer with
		// the author and the time.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout parent = new FrameLayout(host);
		DemoConsultantMessageAdapterDelegate rows = new DemoConsultantMessageAdapterDelegate(core.styleProvider(),
				core.textResourcesProvider(), new FooterStateProvider());
		RecyclerView.ViewHolder row = rows.onCreateViewHolder(parent);
		rows.onBindViewHolder(list, list.indexOf(received), row);
		assertEquals("How can I help?", ((TextView) row.itemView.findViewById(
				R.id.view_demo_chat_message_consultant_text)).getText().toString());
		String footer = ((TextView) row.itemView.findViewById(R.id.view_demo_chat_message_footer)).getText().toString();
		assertTrue(footer.startsWith(received.getAuthor()) && footer.endsWith(received.getTimeAsString()));
	}

	/**
	 * A consultant's image: the file download manager (its injection stops at the window-service
	 * name) queues the server's SendFileStarted file and publishes it; the chat entry waits for the
	 * preview, whose call stops at RestProxyBase's charset, and still lands in the chat list.
	 */
	@Test
	public void consultantImageShowsWhenItsPreviewFails() throws Exception {
		// As the launcher sets it (BaseLauncherActivity): the preview request reads the display width.
		com.zennotor.vcc.android.helpers.DeviceInfoHelper.setApplicationContext(RuntimeEnvironment.getApplication());
		ChatMessagesList list = receivingChatList();
		core.interactionEventAggregator().publish(new FileDownloadAddedToQueueEvent(new FileTransferEvent("f-1",
				"statement", "jpg", null, "statement", 2048, null, null, 1_700_000_000_000L, false, "m-f1",
				ChatMessageSource.ConsultantAttachment, "agent-1")));
		for (int i = 0; i < 50 && list.search(m -> "f-1".equals(m.getFileId())).isEmpty(); i++) {
			Thread.sleep(100);
			idle();
		}
		List<ChatMessage> files = list.search(m -> "f-1".equals(m.getFileId()));
		assertEquals(1, files.size());
		assertEquals(ChatMessageSource.ConsultantAttachment, files.get(0).getSource());
	}

	/** A JSON object keyed by the names the project's rich-content readers look up (n_2 numbers). */
	private static String keyed(Object... idsAndValues) {
		StringBuilder json = new StringBuilder("{");
		for (int k = 0; k < idsAndValues.length; k += 2) {
			Object value = idsAndValues[k + 1];
			json.append(k == 0 ? "" : ",").append('"').append(n_2.a((Integer) idsAndValues[k])).append("\":")
					.append(value.toString().startsWith("[") ? value : "\"" + value + "\"");
		}
		return json.append('}').toString();
	}

	/** An option (button) of rich content: title, type, payload. */
	private static String option(String title, String type, String payload) {
		return keyed(16184, title, 16185, type, 16186, payload);
	}

	/**
	 * Rich content: the consultant's buttons, carousel and quick replies arrive as rich chat
	 * entries (the server writes the keys the project's readers use) and are kept as their own
	 * message kinds with their options; a message with a link (as the hidden link pattern finds
	 * it) has its preview asked from the link service.
	 */
	@Test
	public void richContentArrivesAndLinkPreviewIsAsked() throws Exception {
		ChatMessagesList list = receivingChatList();
		String time = "2023-11-14T22:13:20Z";
		frame(InteractionCallbackAction.RelayChatMessage, message(keyed(16185, "Buttons", 49351, "Buttons",
				49350, "Pick one", 49352, "[" + option("Yes", "Postback", "yes") + "]"), "rc-1", ChatEntryType.RichContent, time));
		frame(InteractionCallbackAction.RelayChatMessage, message(keyed(16185, "Carousel", 36838, "Carousel",
				36837, "Offers", 36839, "[" + keyed(37588, "Gold card", 37591, "[" + option("More", "Url", "https://bank.test/gold") + "]") + "]"),
				"rc-2", ChatEntryType.RichContent, time));
		frame(InteractionCallbackAction.RelayChatMessage, message(keyed(16185, "QuickReplies", 54434, "QuickReplies",
				54433, "Rate us", 54435, "[" + option("Good", "QuickReply", "good") + "]"), "rc-3", ChatEntryType.RichContent, time));
		String link = StringTable.get(47120);
		frame(InteractionCallbackAction.RelayChatMessage, message("See " + link, "m-9", time));
		frame(InteractionCallbackAction.RelayChatMessage, message(keyed(16185, "QuickReplies", 54434, "QuickReplies",
				54433, "Any questions?"), "rc-4", ChatEntryType.RichContent, time));

		List<ChatMessage> entries = list.search(m -> m.getSource() == ChatMessageSource.RichContent
				|| m.getSource() == ChatMessageSource.Consultant);
		assertEquals("Yes", ((ButtonsMessage) entries.get(0)).getRichContent().Buttons[0].Title);
		assertEquals("More", ((CarouselMessage) entries.get(1)).getRichContent().Elements[0].Buttons[0].Title);
		assertEquals("Good", ((QuickReplyMessage) entries.get(2)).getRichContent().Buttons[0].Title);
		assertEquals(link, entries.get(3).getLinkUrl());
		// quick replies without a buttons key arrive with no buttons
		assertEquals(0, ((QuickReplyMessage) entries.get(4)).getRichContent().Buttons.length);
		assertTrue(sent("HyperLinkWithImageOperationService", "GetHyperLinkMetadata").contains(link));
	}

	/**
	 * Chat survey: the consultant's DisplaySurvey frame makes the chat survey component ask the
	 * survey service for that survey (the call stops at RestProxyBase's charset; the test then
	 * hands its reply on as the component does). The survey's question shows in its chat row (the
	 * chat list's survey delegate, bound as the list binds it) until its answer view stops on the
	 * missing brand colour; the user's answer goes to the survey service with the send, and the
	 * failed send leaves the survey rejected.
	 */
	@Test
	public void chatSurveyShowsAndTheAnswerGoesToTheSurveyService() throws Exception {
		ChatMessagesList list = receivingChatList();
		frame(InteractionCallbackAction.DisplaySurvey, "{\"SurveyId\":\"sv-1\"}");
		assertTrue(sent("SurveyOperationService", "GetSurveyById").contains("sv-1"));

		QuestionDescriptionDTO question = new QuestionDescriptionDTO();
		question.Id = 11;
		question.Content = "Anything to add?";
		question.AnswerType = AnswerType.Open;
		GetSurveyByIdResponse survey = new GetSurveyByIdResponse();
		survey.SurveyId = "sv-1";
		survey.Questions = new QuestionDescriptionDTO[]{question};
		((DaggerCoreComponent) core).livebankChatReceivingComponentProvider.get().onSurveyReceivedFromServer(survey);
		SurveyChatMessage entry = (SurveyChatMessage) list.get(list.size() - 1);

		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout parent = new FrameLayout(host);
		host.setContentView(parent);
		DemoSurveyMessageAdapterDelegate row = new DemoSurveyMessageAdapterDelegate(core.textResourcesProvider(),
				core.styleProvider(), core.chatSurveyPresenter());
		DemoSurveyMessageAdapterDelegate.SurveyViewHolder holder = row.onCreateViewHolder(parent);
		parent.addView(holder.itemView);
		// The question's view colours its text with the brand colours, which never arrived (their
		// branding call stopped at RestProxyBase's charset): Color.parseColor(null) stops there.
		Throwable stop = null;
		try {
			row.onBindViewHolder(list, list.indexOf(entry), holder);
		} catch (RuntimeException e) {
			stop = e;
		}
		assertEquals(31, stopIn(stop, "com.zennotor.vcc.android.view.chat.survey.questionviews.OpenAnswerView").getLineNumber());
		assertEquals("Anything to add?",
				((TextView) holder.itemView.findViewById(R.id.chat_survey_question_text)).getText().toString());

		// Below it: the answer as the question's view hands it to the row, then the row's send.
		holder.onQuestionAnswered(11, new SurveyQuestionAnswer.OpenQuestionAnswer("Quick and kind"));
		holder.getAcceptButton().performClick();
		String posted = sent("SurveyOperationService", "PostSurveyById");
		assertTrue(posted.contains("sv-1") && posted.contains("Quick and kind"));
		for (int i = 0; i < 50 && entry.getSurveyState() == SurveyChatMessage.SurveyState.NotAnswered; i++) {
			Thread.sleep(100);
			idle();
		}
		assertEquals(SurveyChatMessage.SurveyState.Rejected, entry.getSurveyState());

		// A survey handed on with its own answers sends those, not the ones kept from before.
		synchronized (logged) {
			logged.clear();
		}
		core.chatSurveyComponent().sendChatSurvey(new ChatSurvey("sv-1",
				Map.of(11L, new SurveyQuestionAnswer.OpenQuestionAnswer("All good in the end"))));
		assertTrue(sent("SurveyOperationService", "PostSurveyById").contains("All good in the end"));
	}

	/**
	 * Closing and summary: the summary screen's injection asks for the chat component and stops
	 * at ClientSystemInfoProvider.kt:63; its ending-survey view stops on its hidden default
	 * progress colour (DemoSurveyView.kt:59, Color.parseColor of a token). Below them, the PDF
	 * summary that the summary's resources view asks for goes to the interaction summary service
	 * for this party, and the stopped call reaches the caller as an error.
	 */
	@Test
	public void summaryScreenStopsAndThePdfSummaryIsAsked() throws Exception {
		Throwable summary = null;
		try {
			Robolectric.buildActivity(DemoNewSummaryActivity.class).create();
		} catch (RuntimeException e) {
			summary = e;
		}
		assertEquals("<init>", stopIn(summary, STOP).getMethodName());
		Throwable survey = null;
		try {
			new DemoSurveyView(Robolectric.buildActivity(Activity.class).setup().get());
		} catch (RuntimeException e) {
			survey = e;
		}
		assertEquals(59, stopIn(survey, "com.zennotor.vcc.android.view.summary.DemoSurveyView").getLineNumber());

		TestObserver<List<String>> files = core.summaryChatFileExecutor().getChatSummaryFiles().test();
		assertTrue(sent("InteractionSummaryService", "GetPdfSummary").contains("P-1"));
		files.await(5, TimeUnit.SECONDS);
		files.assertError(UnsupportedCharsetException.class);
	}

	/**
	 * The ending survey's multiple-choice question asked again with its saved answer cleared: the
	 * rows are rebuilt unchecked, and checking one reports only that answer, not the one checked
	 * before the rebuild. (The answer widgets colour themselves with brand colours that never
	 * arrive, so the rows are left unstyled.)
	 */
	@Test
	public void surveyAskedAgainReportsOnlyTheNewlyCheckedAnswer() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		DeviceInfoHelper.setApplicationContext(host);
		SurveyView survey = new SurveyView(host) {
			@Override
			public void styleCheckbox(CheckBox checkBox) {
			}

			@Override
			public void styleQuestionText(TextView textView) {
			}
		};
		host.setContentView(survey);
		Map<Long, CharSequence> answers = new LinkedHashMap<>();
		answers.put(1L, "Fast");
		answers.put(2L, "Kind");
		SurveyQuestion question = new SurveyQuestion.MultipleAnswerQuestion(5, "What did you like?", answers,
				AnswerOrientation.Vertical);
		List<Set<Long>> reported = new ArrayList<>();
		survey.setQuestionAnsweredListener(new SurveyQuestionAnsweredListener() {
			@Override
			public void onQuestionAnswered(long questionId, SurveyQuestionAnswer answer) {
				reported.add(new HashSet<>(((SurveyQuestionAnswer.MultiQuestionAnswer) answer).getAnswers()));
			}

			@Override
			public void onQuestionCleared(long questionId) {
				reported.add(Collections.emptySet());
			}
		});
		ArrayList<View> box = new ArrayList<>();
		survey.setQuestions(Collections.singletonList(new kotlin.Pair<>(question, null)));
		idle();
		survey.findViewsWithText(box, "Fast", View.FIND_VIEWS_WITH_TEXT);
		((CheckBox) box.get(0)).setChecked(true);
		survey.setQuestions(Collections.singletonList(new kotlin.Pair<>(question, null)));
		idle();
		box.clear();
		survey.findViewsWithText(box, "Kind", View.FIND_VIEWS_WITH_TEXT);
		((CheckBox) box.get(0)).setChecked(true);
		assertEquals(Collections.singleton(2L), reported.get(reported.size() - 1));
	}

	/**
	 * A consultant's file preview row reused for a message whose file the files manager does not
	 * hold: tapping it opens nothing, not the file of the message the row showed before. (The
	 * files manager and download manager are played by the test: the graph's download manager
	 * stops at ClientSystemInfoProvider.kt:63.)
	 */
	@Test
	public void reusedFilePreviewRowDoesNotOpenTheEarlierFile() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		LiveBankFile card = new LiveBankFile.Finished("f-1", "f-1.png", "png", 10, LiveBankFile.Type.DOWNLOAD, "",
				ChatMessageSource.ConsultantAttachment, 0L);
		FilesManager files = (FilesManager) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{FilesManager.class}, (self, method, args) -> Collections.singletonList(card));
		FileDownloadManager downloads = (FileDownloadManager) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{FileDownloadManager.class}, (self, method, args) -> null);
		List<LiveBankFile> opened = new ArrayList<>();
		DemoConsultantFilePreviewMessageAdapterDelegate rows = new DemoConsultantFilePreviewMessageAdapterDelegate(files,
				core.styleProvider(), downloads, core.textResourcesProvider(), opened::add, new FooterStateProvider());
		List<ChatMessage> messages = new ArrayList<>();
		for (String id : new String[]{"f-1", "f-2"}) {
			ChatMessage message = new ChatMessage(new Date(), ChatMessageSource.ConsultantAttachment, null);
			message.setFileInfo(id + ".png", id, 10, "png", ChatMessageSource.ConsultantAttachment);
			message.setPreviewFileName(id + "-preview");
			messages.add(message);
		}
		DemoConsultantFilePreviewMessageAdapterDelegate.DemoConsultantFilePreviewViewHolder row =
				(DemoConsultantFilePreviewMessageAdapterDelegate.DemoConsultantFilePreviewViewHolder) rows.onCreateViewHolder(new FrameLayout(host));
		rows.onBindViewHolder(messages, 0, row);
		rows.onBindViewHolder(messages, 1, row);
		row.getFilePreview().performClick();
		assertTrue(opened.isEmpty());
	}

	/** A chat file's icon with its state selector as its image is made and takes its state. */
	@Test
	public void fileIconWithItsStateSelectorIsMade() {
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(android.R.attr.src, "@drawable/ic_demo_file_download_selector").build();
		FileIconImageView icon = new FileIconImageView(Robolectric.buildActivity(Activity.class).setup().get(), attrs);
		icon.setFileIconState(FileIconImageView.FileIconState.FINISHED);
		boolean finished = false;
		for (int state : icon.getDrawableState()) finished |= state == R.attr.ailleron_state_finished;
		assertTrue(finished);
	}

	/** The consultant's image card with a link that no installed app opens: the tap is dropped. */
	@Test
	public void imageCardLinkThatNoAppOpensIsDropped() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(host.getApplication()).checkActivities(true);
		DemoImageRichContentView card = new DemoImageRichContentView(host);
		ImageRichContent content = new ImageRichContent();
		content.ImageUrl = "https://bank.test/offer.png";
		content.NavigationUrl = "https://bank.test/offer";
		card.loadImageRichContent(DemoImageRichContentView.DisplayMode.PREVIEW_WITH_BUTTON, content);
		card.findViewById(R.id.content_container).performClick();
	}

	/**
	 * The server's initialization result names no consultant yet (no Agent among the
	 * participants): it is taken, and the call's start time is set.
	 */
	@Test
	public void initializationResultWithoutConsultantIsTaken() {
		InteractionInitializedDTO result = new InteractionInitializedDTO();
		result.ParticipantsData = new InteractionParticipantsDataDTO();
		((DaggerCoreComponent) core).livebankInteractionTypeProvider.get().setType(InteractionType.Chat);
		core.interactionObject().handleInteractionInitializationResult(result, new ArrayList<>());
		assertTrue(core.interactionObject().getInteractionStartedUnixTimestamp() > 0);
	}
}
