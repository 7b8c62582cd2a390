package com.welnozo.breeze.service.utils;

import android.os.Process;

import com.welnozo.breeze.config.Config;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting helpers for values of the web service (dates in the server's format, amounts) and
 * the app-kill used by the security checks.
 */
public class ServiceUtils {

	/** Dates in requests and replies: "2024-01-31", optionally followed by a time. */
	public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
	public static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/** Codes of a reply that went through. */
	public static boolean isSuccessCode(String code) {
		String c = code.trim();
		return c.length() == 0 || c.matches("0+") || c.equalsIgnoreCase("SUCCESS") || c.equalsIgnoreCase("OK");
	}

	/** Parses a server date, with or without its time part; null when it is neither. */
	public static Date getDateFromServerFormat(String value) {
		if (value == null) {
			return null;
		}
		String v = value.trim().replace('T', ' ');
		try {
			if (v.length() > SERVER_DATE_FORMAT.length()) {
				return new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH).parse(v);
			}
			return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(v);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String getStringFromDateAsFormat(Date date, String format) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
	}

	/**
	 * "1234.5" -> "1,234.50": the amount only; callers put the record's currency before it (see
	 * PaymentVO.getTransactionAmountDesc). A value that is not a number is returned as it is.
	 */
	public static String formattedCurrency(String amount) {
		if (amount == null) {
			return null;
		}
		try {
			BigDecimal value = new BigDecimal(amount.trim().replace(",", ""));
			return new DecimalFormat("#,##0.00").format(value);
		} catch (NumberFormatException e) {
			return amount;
		}
	}

	/** Ends the app's process at once (after a failed security check). */
	public static void killApp() {
		Process.killProcess(Process.myPid());
	}
}
