package com.zennotor.vcc.android;

/**
 * Reads the numbers of the build configuration (library version parts), which are kept as text.
 */
public final class BuildConfigHelper {
	/**
	 * Value given for a part that is missing or not a number.
	 */
	public static final int DEFAULT_NUMBER = 0;

	private BuildConfigHelper() {
	}

	public static int parseIntegerOrDefault(String text) {
		if (text == null) {
			return DEFAULT_NUMBER;
		}
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return DEFAULT_NUMBER;
		}
	}
}
