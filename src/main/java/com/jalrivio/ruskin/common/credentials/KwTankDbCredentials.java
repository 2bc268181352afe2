package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the {@code kwtank}
 * calibration database.
 */
public class KwTankDbCredentials extends CalibrationCredentials
{
	/** AES encrypted user credential. */
	private final static String	USER_ENCRYPTED = "K9U4kRsiEC5eMd2Gfrv6CA==";
	
	/** AES encrypted password credential. */
	private final static String	PASS_ENCRYPTED = "4pVJ2PIzKavPWGcTw1nBkg==";
	
	/**
	 * Constructor
	 */
	public KwTankDbCredentials(final String db, final String server)
	{
		// Uses its own encrypted pair instead of the calibration defaults; db and server come from
		// the caller.
		super(db, server, USER_ENCRYPTED, PASS_ENCRYPTED);
	}
}
