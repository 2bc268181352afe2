package com.jalrivio.ruskin.common.os;

import java.util.Locale;

/**
 * Tells which operating system the program runs on.
 */
public final class OsUtils {

	/**
	 * A missing property gives an empty name, for which both checks are false; ROOT keeps the
	 * lower-casing locale-independent.
	 */
	private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

	public static boolean isWindows() {
		return OS_NAME.startsWith("windows");
	}

	public static boolean isMac() {
		return OS_NAME.startsWith("mac");
	}

	private OsUtils() {
	}
}
