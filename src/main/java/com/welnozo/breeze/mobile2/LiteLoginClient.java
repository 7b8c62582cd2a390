package com.welnozo.breeze.mobile2;

import android.content.Context;

import com.ailleron.gson.Gson;
import com.ailleron.gson.JsonObject;
import com.ailleron.gson.JsonParser;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.TokenResponse;
import com.welnozo.breeze.service.WSService;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Client of the mobile2 REST services for lite login, soft token and device registration. It keeps
 * the login's end-to-end encryption parameters (from the pre-login reply), the bearer token of
 * the REST calls, and the flags of the second-factor journeys (QR, RTP).
 */
public class LiteLoginClient {

	/** The application context, set by the host activity at start. */
	public static Context context;
	/** The token of the last second-factor (OTP) check, reused while it is not expired. */
	public static TokenResponse twoFAToken;

	private static LiteLoginClient instance;

	private String e2eFlag;
	private String e2eRsaExponent;
	private String e2eRsaModulus;
	private String securityNonce;
	private volatile String accessToken;
	private volatile String refreshToken;
	private boolean qrFrom2FA;
	private boolean rtpFrom2FA;
	private Mobile2Api api;

	public static synchronized LiteLoginClient getInstance() {
		if (instance == null) {
			instance = new LiteLoginClient();
		}
		return instance;
	}

	/** The REST interface, built on the pinned HTTP client with the bearer token added. */
	public synchronized Mobile2Api getApi() {
		if (api == null) {
			OkHttpClient client = WSService.getClient().newBuilder().addInterceptor(new Interceptor() {
				@Override
				public okhttp3.Response intercept(Chain chain) throws IOException {
					Request request = chain.request();
					String token = accessToken;
					if (token != null && request.header("Authorization") == null) {
						request = request.newBuilder().header("Authorization", "Bearer " + token).build();
					}
					return chain.proceed(request);
				}
			}).build();
			api = new Retrofit.Builder()
					.baseUrl(Config.getInstance().MOBILE2_URL)
					.client(client)
					.addConverterFactory(new GsonConverterFactory(new Gson()))
					.build()
					.create(Mobile2Api.class);
		}
		return api;
	}

	/** Drops the REST interface so that the next call picks up a changed configuration. */
	public synchronized void reset() {
		api = null;
	}

	public String getE2eFlag() {
		return e2eFlag;
	}

	public void setE2eFlag(String e2eFlag) {
		this.e2eFlag = e2eFlag;
	}

	public String getE2eRsaExponent() {
		return e2eRsaExponent;
	}

	public void setE2eRsaExponent(String e2eRsaExponent) {
		this.e2eRsaExponent = e2eRsaExponent;
	}

	public String getE2eRsaModulus() {
		return e2eRsaModulus;
	}

	public void setE2eRsaModulus(String e2eRsaModulus) {
		this.e2eRsaModulus = e2eRsaModulus;
	}

	public String getSecurityNonce() {
		return securityNonce;
	}

	public void setSecurityNonce(String securityNonce) {
		this.securityNonce = securityNonce;
	}

	public void setAccessToken(String accessToken, String refreshToken) {
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public boolean isQRFrom2FA() {
		return qrFrom2FA;
	}

	public void setQRFrom2FA(boolean qrFrom2FA) {
		this.qrFrom2FA = qrFrom2FA;
	}

	public boolean isRTPFrom2FA() {
		return rtpFrom2FA;
	}

	public void setRTPFrom2FA(boolean rtpFrom2FA) {
		this.rtpFrom2FA = rtpFrom2FA;
	}

	/** Asks for an access token with the OTP of a user. */
	public Call<TokenResponse> requestToken(String userId, String otp) {
		Map<String, String> body = new LinkedHashMap<String, String>();
		body.put("grant_type", "otp");
		body.put("username", userId);
		body.put("otp", otp);
		return getApi().token(body);
	}

	/** The soft token (serial number, activation code) of the user. */
	public void getSerialNumber(String user, BaseCallBack callback) {
		getApi().serialNumber(user).enqueue(adapt(callback));
	}

	/** Server registration of the soft token; a null otp asks the server to send one. */
	public void serverRegistration(String otp, String serialNumber, String authorizationCode,
			final ServerRegistrationCallBack callback) {
		Map<String, String> body = new LinkedHashMap<String, String>();
		body.put("serialNumber", serialNumber);
		body.put("authorizationCode", authorizationCode);
		if (otp != null) {
			body.put("otp", otp);
		}
		getApi().serverRegistration(body).enqueue(adapt(new BaseCallBack() {
			@Override
			public void onSuccess(Object result) {
				callback.onSuccess((ServerRegistrationVO) result);
			}

			@Override
			public void onFailed(int responseCode, Exception error) {
				callback.onFailed(responseCode, error);
			}
		}));
	}

	/**
	 * The SRP activation of the soft token: the client key A and proof M1 (as SrpAuthHelper made
	 * them); the callback gets the server's reply (its proof, encrypted data, iv and tag).
	 */
	public void activateSoftToken(String serialNumber, String clientEphemeralPublicKey, String clientEvidenceMessage,
			BaseCallBack callback) {
		Map<String, String> body = new LinkedHashMap<String, String>();
		body.put("serialNumber", serialNumber);
		body.put("clientEphemeralPublicKey", clientEphemeralPublicKey);
		body.put("clientEvidenceMessage", clientEvidenceMessage);
		getApi().activation(body).enqueue(adapt(callback));
	}

	/** Registers the device's push token; the callback gets the first registration returned. */
	public void getRegistrationId(String uniqueId, String deviceToken, String type, final DeviceRegisterSTCallBack callback) {
		Map<String, String> body = new LinkedHashMap<String, String>();
		body.put("uniqueId", uniqueId);
		body.put("deviceToken", deviceToken);
		body.put("type", type);
		getApi().registerDevice(body).enqueue(adapt(new BaseCallBack() {
			@Override
			@SuppressWarnings("unchecked")
			public void onSuccess(Object result) {
				List<DeviceRegistrationSTVO> list = (List<DeviceRegistrationSTVO>) result;
				if (list == null || list.isEmpty()) {
					callback.onFailed(200, new ServerException(200, null, "no registration returned"));
				} else {
					callback.onSuccess(list.get(0));
				}
			}

			@Override
			public void onFailed(int responseCode, Exception error) {
				callback.onFailed(responseCode, error);
			}
		}));
	}

	/** Registers the device for the inbox; the callback gets the list of registrations. */
	public void registerDevice(String uniqueId, String deviceToken, String type, BaseCallBack callback) {
		Map<String, String> body = new LinkedHashMap<String, String>();
		body.put("uniqueId", uniqueId);
		body.put("deviceToken", deviceToken);
		body.put("type", type);
		getApi().registerDevice(body).enqueue(adapt(callback));
	}

	/** Replaces the push token of an existing device registration. */
	public void patchDeviceToken(String userId, String deviceToken, String uniqueId, String registrationId,
			BaseCallBack callback) {
		Map<String, String> body = new LinkedHashMap<String, String>();
		body.put("userId", userId);
		body.put("deviceToken", deviceToken);
		body.put("uniqueId", uniqueId);
		getApi().patchDevice(registrationId, body).enqueue(adapt(callback));
	}

	public void getCustomerPreferences(BaseCallBack callback) {
		getApi().preferences().enqueue(adapt(callback));
	}

	public void updateCustomerPreferences(Map<String, Boolean> preferences, BaseCallBack callback) {
		getApi().updatePreferences(preferences).enqueue(adapt(callback));
	}

	/** Hands a retrofit reply to the callback: body on 2xx, ServerException otherwise. */
	public static <T> Callback<T> adapt(final BaseCallBack callback) {
		return new Callback<T>() {
			@Override
			public void onResponse(Call<T> call, Response<T> response) {
				if (response.isSuccessful()) {
					callback.onSuccess(response.body());
				} else {
					callback.onFailed(response.code(), toServerException(response));
				}
			}

			@Override
			public void onFailure(Call<T> call, Throwable t) {
				callback.onFailed(-1, t instanceof Exception ? (Exception) t : new Exception(t));
			}
		};
	}

	/** The error body {"code": ..., "message": ...} of a failed reply as a ServerException. */
	public static ServerException toServerException(Response<?> response) {
		String code = null;
		String message = response.message();
		try {
			if (response.errorBody() != null) {
				JsonObject json = new JsonParser().parse(response.errorBody().string()).getAsJsonObject();
				if (json.has("code")) {
					code = json.get("code").getAsString();
				}
				if (json.has("message")) {
					message = json.get("message").getAsString();
				}
			}
		} catch (Exception ignored) {
		}
		return new ServerException(response.code(), code, message);
	}
}
