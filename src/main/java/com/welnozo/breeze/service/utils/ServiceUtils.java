package com.welnozo.breeze.service.utils;

import android.os.Process;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting shared by the value objects of the web service: amounts, and dates in the server's
 * format ({@link #SERVER_DATE_FORMAT}).
 */
public final class ServiceUtils {

	public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	private static final String TAG = "ServiceUtils";

	private ServiceUtils() {
	}

	/**
	 * An amount with thousands separators and two decimals, e.g. "1234.5" gives "1,234.50". A
	 * null or unreadable amount is returned as it is.
	 */
	public static String formattedCurrency(String amount) {
		if (amount == null) {
			return null;
		}
		try {
			BigDecimal value = new BigDecimal(amount.replace(",", "").trim());
			return new DecimalFormat("#,##0.00").format(value);
		} catch (NumberFormatException e) {
			BreezeLog.e(TAG, e.toString());
			return amount;
		}
	}

	/** Null when the text is not in the server's format. */
	public static Date getDateFromServerFormat(String date) {
		try {
			return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date);
		} catch (ParseException e) {
			BreezeLog.e(TAG, e.toString());
			return null;
		}
	}

	/** Null for a null date. */
	public static String getStringFromDateAsFormat(Date date, String format) {
		return date == null ? null : new SimpleDateFormat(format, Locale.US).format(date);
	}

	public static void killApp() {
		Process.killProcess(Process.myPid());
	}
}
