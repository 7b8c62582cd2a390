package com.welnozo.breeze.mobile2;

import com.welnozo.breeze.mobile2.exception.CSLException;
import com.welnozo.breeze.mobile2.exception.ServerException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * The customer's debit cards from the mobile2 service (a blocking call; run it off the UI thread).
 * Each card is a map of its JSON fields (number, name, status, ...).
 */
public class DebitCardClient {

	private static DebitCardClient instance;

	public static synchronized DebitCardClient getInstance() {
		if (instance == null) {
			instance = new DebitCardClient();
		}
		return instance;
	}

	/**
	 * The cards that match the filter. {@code authorised} says the soft token was confirmed
	 * before (without it the service is not asked). Failures come as CSLException with the
	 * service's code, CSL_UNAUTHORIZED or CSL_NETWORK.
	 */
	public List<Map<String, Object>> getDebitCards(boolean authorised, String filter) throws CSLException {
		if (!authorised) {
			throw new CSLException(CSLException.CODE_UNAUTHORIZED, "soft token not confirmed");
		}
		try {
			Response<List<Map<String, Object>>> response = LiteLoginClient.getInstance().getApi().debitCards(filter).execute();
			if (!response.isSuccessful()) {
				ServerException error = LiteLoginClient.toServerException(response);
				String code = error.code != null ? error.code
						: response.code() == 401 ? CSLException.CODE_UNAUTHORIZED : String.valueOf(response.code());
				throw new CSLException(code, error.getMessage(), error);
			}
			List<Map<String, Object>> cards = response.body();
			return cards == null ? new ArrayList<Map<String, Object>>() : cards;
		} catch (IOException e) {
			throw new CSLException(CSLException.CODE_NETWORK, e.getMessage(), e);
		}
	}
}
