/*
 * Tests WSServiceFactory.callMethod end to end against an HttpServer on the loopback address. The
 * server records each request's path and body and answers according to the path's suffix. Before
 * each test, the breeze.WS_URL property is pointed at that server and Config and WSService are
 * reloaded. After each test the property is restored and both are reloaded again. call waits by
 * polling for the listener's outcome while idling the main looper.
 */
package com.welnozo.breeze.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import StringResources.StringTable;

/** callMethod against a web service on 127.0.0.1 that answers each method as the test tells it. */
@RunWith(RobolectricTestRunner.class)
public class WSServiceFactoryTest {

	private HttpServer server;
	private String previousUrl;
	private final AtomicReference<String> lastPath = new AtomicReference<>();
	private final AtomicReference<String> lastBody = new AtomicReference<>();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port; the real one is read back from getAddress
		// when building the URL.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// Only paths under /ws/ reach this handler. Path and body are stored before replying, so
		// the test can check them once the outcome arrives.
		server.createContext("/ws/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			lastPath.set(path);
			lastBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String reply;
			int status = 200;
			if (path.endsWith("/confirmOwnAccountTransfer")) {
				reply = "<reply><" + StringTable.get(42109) + "/><" + StringTable.get(42110) + ">TX-9</"
						+ StringTable.get(42110) + "><" + StringTable.get(42111) + ">DONE</" + StringTable.get(42111)
						+ "></reply>";
			} else if (path.endsWith("/refused")) {
				reply = "<reply><errorCode>E123</errorCode><errorMessage>Limit exceeded</errorMessage></reply>";
			} else {
				// Any other method gets HTTP 500, which callMethod must turn into a connection
				// error.
				status = 500;
				reply = "down";
			}
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			// The length is the UTF-8 byte count, not the string length, so the client reads
			// exactly the bytes written.
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		// The previous value is kept so stopServer can restore it, or clear the property if there
		// was none.
		previousUrl = System.getProperty("breeze.WS_URL");
		System.setProperty("breeze.WS_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/ws");
		// The property is set first, then Config.reload and WSService.reset, so the service picks
		// up the new URL.
		Config.reload();
		WSService.reset();
	}

	@After
	public void stopServer() {
		// A delay of 0 stops the server without waiting for open exchanges.
		server.stop(0);
		if (previousUrl == null) {
			System.clearProperty("breeze.WS_URL");
		} else {
			System.setProperty("breeze.WS_URL", previousUrl);
		}
		Config.reload();
		WSService.reset();
	}

	/** Calls the method and waits for the listener, which runs on the main looper. */
	private Object call(String method, LinkedHashMap<String, Object> params) throws InterruptedException {
		final AtomicReference<Object> outcome = new AtomicReference<>();
		WSServiceFactory.getInstance().callMethod(method, RuntimeEnvironment.getApplication(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				outcome.set(result);
			}

			@Override
			public void onFailed(WSServiceError error) {
				outcome.set(error);
			}
		}, params);
		// Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so a
		// posted listener call can run. If neither callback fires, the result is null.
		for (int i = 0; i < 500 && outcome.get() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return outcome.get();
	}

	@Test
	public void replyGoesToTheMethodsParserAndComesBackAsItsValueObject() throws Exception {
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		params.put("fromAccount", "111");

		TransactionStatusVO status = (TransactionStatusVO) call("confirmOwnAccountTransfer", params);

		assertEquals("/ws/confirmOwnAccountTransfer", lastPath.get());
		// The parameters arrive as a form-encoded body, key=value.
		assertEquals("fromAccount=111", lastBody.get());
		assertEquals("TX-9", status.transactionId);
		assertEquals("DONE", status.transactionStatus);
	}

	@Test
	public void httpFailureAndServiceErrorCodeReachOnFailed() throws Exception {
		// getQuickBalance falls into the handler's 500 branch, and the error keeps the method
		// name.
		WSServiceError down = (WSServiceError) call("getQuickBalance", null);
		assertEquals(WSServiceError.ERROR_CONNECTION, down.errorCode);
		assertEquals("getQuickBalance", down.method);

		// This reply is HTTP 200 but carries errorCode and errorMessage elements, which must still
		// reach onFailed with their texts.
		WSServiceError refused = (WSServiceError) call("refused", null);
		assertEquals("E123", refused.errorCode);
		assertEquals("Limit exceeded", refused.errorMessage);
	}
}
