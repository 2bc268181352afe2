package com.jalrivio.ruskin.common.credentials;

import com.jalrivio.ruskin.common.preferences.RBRPreferences;

/**
 * Class representing the credential info required for connecting to the Arena
 * service.
 */
public class ArenaCredentials extends Credentials
{
	public static final String ENDPOINT_PROPERTY = "com.jalrivio.arena.endpoint";
	
	/** AES encrypted user credential. */
	private final static String	USER_ENCRYPTED = "rMvZbx/VbaRxu6KCJwd5XEZSeE+h7KxDWobXvvY66Os=";
	
	/** AES encrypted password credential. */
	private final static String	PASS_ENCRYPTED = "WU3h//6BiQEGpoj6TD1WGw==";
	
	/**
	 * Constructor
	 */
	public ArenaCredentials()
	{
		// Uses the constructor without a database, so getDb() returns "".
		super(resolveEndpoint(), USER_ENCRYPTED, PASS_ENCRYPTED);
	}
	
	/**
	 * Determines the Arena service endpoint. The "com.jalrivio.arena.endpoint"
	 * system property may be used to override the default configured endpoint
	 * preference.
	 * 
	 * @return	Returns the configured endpoint.
	 */
	private static String resolveEndpoint()
	{
		// A set system property wins over the preference, but the preference is still read on
		// every construction.
		return System.getProperty(ENDPOINT_PROPERTY, RBRPreferences.getArenaEndpoint());
	}
}
