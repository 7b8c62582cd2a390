package com.welnozo.breeze.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.CustomerVO;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.PaymentListVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.parser.BaseParser;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import StringResources.StringTable;

/**
 * Entry point of the bank's web service. {@link #callMethod} posts one method with its parameters
 * to the configured URL (see {@link WSService} for the wire format), reads the XML reply with the
 * parser registered for that method and hands the result, or the error, to the listener on the
 * main thread. The factory also keeps the session of the signed-in user: the session id that the
 * server returns in a {@code <sessionId>} element, the product summary and customer of the last
 * replies, and the cached payment history.
 *
 * <p>A reply that carries an {@code <errorCode>} other than one of the success codes is turned
 * into a {@link WSServiceError} with that code and the {@code <errorMessage>} text.
 *
 * <p>Parsers: a method registered with {@link #registerParser} uses that parser; otherwise the
 * parser class named after the method ({@code getFoo} -> {@code GetFooParser} in
 * {@code com.welnozo.breeze.service.parser}) is used when it exists; otherwise the listener gets
 * the raw XML text.
 */
public class WSServiceFactory {

	public static final String TAG = WSServiceFactory.class.getSimpleName();
	public static final String PARSER_PACKAGE = "com.welnozo.breeze.service.parser.";
	public static final String METHOD_GET_PAYMENT_HISTORY = "getPaymentHistory";
	public static final String TAG_SESSION_ID = "sessionId";
	public static final String TAG_ERROR_CODE = "errorCode";
	public static final String TAG_ERROR_MESSAGE = "errorMessage";

	/** Method name -> parser class (simple name in the parser package, or a full name). */
	private static final Map<String, String> PARSERS = new HashMap<String, String>();

	/**
	 * The parsers of the methods the app's screens call by their hidden names, by the value object
	 * each caller expects: the product summary, the E2E login parameters, the login, the
	 * pre-login replies and the SSO tokens.
	 */
	static {
		for (int method : new int[]{16932, 26378}) {
			registerParser(StringTable.get(method), "ProductSummaryParser");
		}
		registerParser(StringTable.get(41253), "InitE2ELoginParser");
		registerParser(StringTable.get(41235), "InitE2ELoginParser");
		registerParser(StringTable.get(41232), "InitE2ELoginParser");
		registerParser(StringTable.get(41238), "InitE2ELoginParser");
		registerParser(StringTable.get(33191), "LoginParser");
		registerParser(StringTable.get(33317), "LoginParser");
		for (int method : new int[]{41243, 41251, 41258}) {
			registerParser(StringTable.get(method), "PreLoginParser");
		}
		registerParser(StringTable.get(41223), "ServiceListParser");
		// The methods the bank's own screens call by name.
		registerParser("initLogin", "LoginParser");
		registerParser("login", "ProductSummaryParser");
		registerParser("getQuickBalance", "ProductSummaryParser");
		registerParser("getSSOToken", "SsoTokenParser");
		registerParser("getInstalmentSSOToken", "SsoTokenParser");
		registerParser("getQRToken", "SsoTokenParser");
		registerParser("getPreConfigToken", "PreConfigTokenParser");
		registerParser("getMailList", "MailListParser");
		registerParser(METHOD_GET_PAYMENT_HISTORY, "PaymentListParser");
		for (int method : new int[]{5239, 5253, 7396, 7410, 16925, 19128, 26387, 26415, 26475, 26483, 26499,
				26504, 26512, 26516, 26520, 26600, 27468, 37857}) {
			registerParser(StringTable.get(method), "SsoTokenParser");
		}
		registerParser(StringTable.get(26493), "BooleanParser");
		// The overview's other calls: unread mails, the mobile2 tokens, soft-token verification,
		// card payments and the histories of accounts, cards and loans; logout answers a Response.
		registerParser(StringTable.get(16927), "ClickToChatParser");
		registerParser("getUnreadCount", "ClickToChatParser");
		registerParser(StringTable.get(16977), "PreConfigTokenParser");
		registerParser(StringTable.get(16958), "TokenResponseParser");
		registerParser(StringTable.get(16915), "ResponseParser");
		registerParser("verifySoftToken", "ResponseParser");
		registerParser(StringTable.get(26388), "ResponseParser");
		registerParser("logout", "ResponseParser");
		// Logout with summary answers the session's event log.
		registerParser(StringTable.get(26374), "EventLogListParser");
		registerParser(StringTable.get(16970), "PaymentListParser");
		registerParser("getCardPayments", "PaymentListParser");
		for (int method : new int[]{26394, 16933}) {
			registerParser(StringTable.get(method), "AccountHistoryParser");
		}
		for (int method : new int[]{26395, 16934}) {
			registerParser(StringTable.get(method), "CardHistoryParser");
		}
		for (int method : new int[]{26396, 16935}) {
			registerParser(StringTable.get(method), "LoanHistoryParser");
		}
		registerParser("getAccountHistory", "AccountHistoryParser");
		registerParser("getCardHistory", "CardHistoryParser");
		registerParser("getLoanHistory", "LoanHistoryParser");
	}

	private static WSServiceFactory instance;

	private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private final String userId;
	private final String userKey;
	private String sessionId;
	private boolean loggedIn;
	private ProductSummaryVO productSummaryVO;
	private CustomerVO currentCustomerVO;
	private Date lastUpdate;
	private Object paymentHistory;
	/** Customer segment of the signed-in customer, used to route the click-to-chat. */
	public String c2cCustomSegment;

	private WSServiceFactory(String userId, String userKey) {
		this.userId = userId;
		this.userKey = userKey;
	}

	/** The factory of the current session; a fresh anonymous one when there is none yet. */
	public static synchronized WSServiceFactory getInstance() {
		if (instance == null) {
			instance = new WSServiceFactory(null, null);
		}
		return instance;
	}

	/**
	 * The factory for this user: the current one when it already belongs to the user, otherwise a
	 * new one (a new session) that becomes current. A factory that was not bound to a user yet
	 * (pre-login calls) is taken over together with its session id.
	 */
	public static synchronized WSServiceFactory getInstance(String userId, String userKey) {
		if (instance != null && userId != null && userId.equals(instance.userId)) {
			return instance;
		}
		WSServiceFactory factory = new WSServiceFactory(userId, userKey);
		if (instance != null && instance.userId == null) {
			factory.sessionId = instance.sessionId;
		}
		instance = factory;
		return factory;
	}

	public static void registerParser(String method, String parserClassName) {
		synchronized (PARSERS) {
			PARSERS.put(method, parserClassName);
		}
	}

	public static void registerParser(String method, Class<? extends BaseParser> parserClass) {
		registerParser(method, parserClass.getName());
	}

	/**
	 * A date {@code offsetDays} days from today (negative for the past) in the server's request
	 * date format, e.g. the start of a 90-day history window with -89.
	 */
	public static String getTimeByOffsetCurrent(int offsetDays) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, offsetDays);
		return ServiceUtils.getStringFromDateAsFormat(calendar.getTime(), ServiceUtils.SERVER_DATE_FORMAT);
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserKey() {
		return userKey;
	}

	public boolean isLoggedIn() {
		return loggedIn && sessionId != null;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public ProductSummaryVO getProductSummaryVO() {
		return productSummaryVO;
	}

	public void setProductSummaryVO(ProductSummaryVO productSummaryVO) {
		this.productSummaryVO = productSummaryVO;
		this.lastUpdate = new Date();
	}

	public CustomerVO getCurrentCustomerVO() {
		return currentCustomerVO;
	}

	public void setCurrentCustomerVO(CustomerVO customerVO) {
		this.currentCustomerVO = customerVO;
	}

	/** When the product summary was last loaded, as shown under the menu; empty before. */
	public String getLastUpdateString() {
		if (lastUpdate == null) {
			return "";
		}
		return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(lastUpdate);
	}

	/** Ends the session locally: the session id, the login and every cached reply are dropped. */
	public void logout() {
		synchronized (WSServiceFactory.class) {
			sessionId = null;
			loggedIn = false;
			productSummaryVO = null;
			currentCustomerVO = null;
			paymentHistory = null;
			lastUpdate = null;
			c2cCustomSegment = null;
			if (instance == this) {
				instance = null;
			}
		}
	}

	/** The payments of the cached payment history, or null when none was loaded. */
	@SuppressWarnings("unchecked")
	public ArrayList<PaymentVO> getAllPayments() {
		Object history = paymentHistory;
		return history instanceof ArrayList ? (ArrayList<PaymentVO>) history : null;
	}

	/** The cached payments made from this account (empty when none or nothing is cached). */
	public ArrayList<PaymentVO> getPaymentsByAccountNumber(String accountNumber) {
		ArrayList<PaymentVO> result = new ArrayList<PaymentVO>();
		ArrayList<PaymentVO> all = getAllPayments();
		if (all != null && accountNumber != null) {
			for (PaymentVO payment : all) {
				if (accountNumber.equals(payment.transactionFrom)) {
					result.add(payment);
				}
			}
		}
		return result;
	}

	/** The payment history, from the cache unless {@code refresh} is set or nothing is cached. */
	public void getPaymentHistory(Context context, OnResponseListener listener, boolean refresh) {
		updatePaymentHistory(context, listener, refresh);
	}

	/**
	 * The payment history as a list of payments: the cached one, or (with {@code refresh}, or when
	 * none is cached) loaded again and cached.
	 */
	public void updatePaymentHistory(Context context, final OnResponseListener listener, boolean refresh) {
		if (!refresh && paymentHistory != null) {
			final Object cached = paymentHistory;
			MAIN.post(new Runnable() {
				@Override
				public void run() {
					listener.onResult(cached);
				}
			});
			return;
		}
		callMethod(METHOD_GET_PAYMENT_HISTORY, context, new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				ArrayList<PaymentVO> payments = new ArrayList<PaymentVO>();
				if (result instanceof PaymentListVO && ((PaymentListVO) result).paymentVOs != null) {
					payments.addAll(((PaymentListVO) result).paymentVOs);
				} else if (result instanceof ArrayList) {
					for (Object item : (ArrayList<?>) result) {
						if (item instanceof PaymentVO) {
							payments.add((PaymentVO) item);
						}
					}
				}
				paymentHistory = payments;
				listener.onResult(payments);
			}

			@Override
			public void onFailed(WSServiceError error) {
				listener.onFailed(error);
			}
		}, new LinkedHashMap<String, Object>());
	}

	/**
	 * Calls one method of the web service in the background. The listener gets the parsed reply
	 * (or the error) on the main thread. {@code params} may be null.
	 */
	public void callMethod(final String method, Context context, final OnResponseListener listener, final LinkedHashMap params) {
		final String baseUrl = Config.getInstance().WS_URL;
		final String session = sessionId;
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				Object result;
				WSServiceError error = null;
				try {
					@SuppressWarnings("unchecked")
					String reply = WSService.post(baseUrl, method, params, session);
					result = handleReply(method, reply);
					if (result instanceof WSServiceError) {
						error = (WSServiceError) result;
					}
				} catch (javax.net.ssl.SSLPeerUnverifiedException e) {
					BreezeLog.e(TAG, method + ": " + e.getMessage());
					error = new WSServiceError(WSServiceError.ERROR_NOT_SECURE, null);
					result = null;
				} catch (IOException e) {
					BreezeLog.e(TAG, method + ": " + e.getMessage());
					error = new WSServiceError(WSServiceError.ERROR_CONNECTION, null);
					result = null;
				} catch (RuntimeException e) {
					BreezeLog.e(TAG, method + ": " + e);
					error = new WSServiceError(WSServiceError.ERROR_PARSE, null);
					result = null;
				}
				final Object finalResult = result;
				final WSServiceError finalError = error;
				if (finalError != null) {
					finalError.method = method;
				}
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (listener == null) {
							return;
						}
						if (finalError != null) {
							listener.onFailed(finalError);
						} else {
							listener.onResult(finalResult);
						}
					}
				});
			}
		});
	}

	/**
	 * Reads the envelope elements of a reply (session id, error code and message), then the body
	 * with the method's parser. Returns the parsed object or a WSServiceError.
	 */
	Object handleReply(String method, String reply) {
		String[] envelope = readEnvelope(reply);
		String newSession = envelope[0];
		String errorCode = envelope[1];
		String errorMessage = envelope[2];
		if (errorCode != null && !ServiceUtils.isSuccessCode(errorCode)) {
			return new WSServiceError(errorCode, errorMessage);
		}
		if (newSession != null && newSession.length() > 0) {
			sessionId = newSession;
		}
		BaseParser parser = parserFor(method);
		Object result = parser == null ? reply : parser.parseData(reply);
		if (result instanceof LoginVO) {
			LoginVO login = (LoginVO) result;
			if (login.customerVO != null) {
				currentCustomerVO = login.customerVO;
				c2cCustomSegment = login.customerVO.segmentCode;
			}
		} else if (result instanceof ProductSummaryVO) {
			setProductSummaryVO((ProductSummaryVO) result);
		} else if (result instanceof CustomerVO) {
			currentCustomerVO = (CustomerVO) result;
		}
		return result;
	}

	static String[] readEnvelope(String reply) {
		String[] values = new String[3];
		try {
			XmlPullParser xpp = Xml.newPullParser();
			xpp.setInput(new StringReader(reply));
			String current = null;
			int event = xpp.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					current = xpp.getName();
				} else if (event == XmlPullParser.TEXT && current != null) {
					String text = xpp.getText().trim();
					if (TAG_SESSION_ID.equalsIgnoreCase(current) && values[0] == null) {
						values[0] = text;
					} else if (TAG_ERROR_CODE.equalsIgnoreCase(current) && values[1] == null) {
						values[1] = text;
					} else if (TAG_ERROR_MESSAGE.equalsIgnoreCase(current) && values[2] == null) {
						values[2] = text;
					}
				} else if (event == XmlPullParser.END_TAG) {
					current = null;
				}
				event = xpp.next();
			}
		} catch (Exception e) {
			BreezeLog.e(TAG, "reply is not XML: " + e.getMessage());
		}
		return values;
	}

	static BaseParser parserFor(String method) {
		String name;
		synchronized (PARSERS) {
			name = PARSERS.get(method);
		}
		if (name == null && method != null && method.length() > 0) {
			name = Character.toUpperCase(method.charAt(0)) + method.substring(1) + "Parser";
		}
		if (name == null) {
			return null;
		}
		if (name.indexOf('.') < 0) {
			name = PARSER_PACKAGE + name;
		}
		try {
			return (BaseParser) Class.forName(name).newInstance();
		} catch (ClassNotFoundException e) {
			return null;
		} catch (Exception e) {
			throw new IllegalStateException("parser " + name + " for " + method + " cannot be made", e);
		}
	}
}
