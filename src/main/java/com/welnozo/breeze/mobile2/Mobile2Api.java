package com.welnozo.breeze.mobile2;

import com.welnozo.breeze.mobile2.model.CustomerPreferences;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The REST (JSON) services of mobile2, relative to Config.MOBILE2_URL. Calls after the first are
 * authorised with the bearer access token of LiteLoginClient.
 */
public interface Mobile2Api {

	/** Access token for an OTP (second factor) or a refresh token. */
	@POST("oauth/token")
	Call<TokenResponse> token(@Body Map<String, String> body);

	@GET("softtoken/serial")
	Call<SoftTokenVO> serialNumber(@Query("user") String user);

	/** Registers the soft token on the server; the first call (without otp) sends the OTP. */
	@POST("softtoken/registration")
	Call<ServerRegistrationVO> serverRegistration(@Body Map<String, String> body);

	/**
	 * Activates the registered soft token: the device's SRP key and proof; the reply holds the
	 * server's proof and the token data encrypted with the SRP session key.
	 */
	@POST("softtoken/activation")
	Call<Map<String, String>> activation(@Body Map<String, String> body);

	@POST("devices")
	Call<List<DeviceRegistrationSTVO>> registerDevice(@Body Map<String, String> body);

	@PATCH("devices/{id}")
	Call<DeviceRegistrationSTVO> patchDevice(@Path("id") String id, @Body Map<String, String> body);

	@GET("debitcards")
	Call<List<Map<String, Object>>> debitCards(@Query("filter") String filter);

	@GET("inbox/preferences")
	Call<CustomerPreferences> preferences();

	@PUT("inbox/preferences")
	Call<CustomerPreferences> updatePreferences(@Body Map<String, Boolean> preferences);
}
