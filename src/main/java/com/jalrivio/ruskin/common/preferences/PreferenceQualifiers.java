/*
 * Holds the preference node qualifiers. getQualifier always returns the RCP one, and
 * PreferencesInitializer migrates settings from the other four into that node.
 */
package com.jalrivio.ruskin.common.preferences;

final class PreferenceQualifiers {

	public static final String QUALIFIER_COMMON = "com.jalrivio.ruskin.common";
	public static final String QUALIFIER_DATA = "com.jalrivio.ruskin.data";
	public static final String QUALIFIER_RCP = "com.jalrivio.ruskin.rcp";
	public static final String QUALIFIER_UI = "com.jalrivio.ruskin.ui";
	public static final String QUALIFIER_CHARTING = "com.jalrivio.ruskin.charting";

	/**
	 * Returns the same qualifier on every call, so every caller addresses one shared node.
	 */
	public static final String getQualifier() {
		return QUALIFIER_RCP;
	}

	private PreferenceQualifiers() {
	}
}
