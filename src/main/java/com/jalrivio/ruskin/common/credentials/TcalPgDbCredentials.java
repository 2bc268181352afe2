package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the temperature
 * calibration Postgres database.
 */
public class TcalPgDbCredentials extends CalibrationCredentials
{
	/** AES encrypted user credential. */
	private final static String	USER_ENCRYPTED = "nFVpDp3tFGYu6RZAM2JZ+A==";

	/** AES encrypted password credential. */
	private final static String	PASS_ENCRYPTED = "WQPxu3boUzlCtcZ6W4ZB6g==";

	/**
	 * Constructor
	 */
	public TcalPgDbCredentials(final String db, final String server)
	{
		// Supplies its own encrypted pair in place of the calibration defaults; db and server are
		// passed through.
		super(db, server, USER_ENCRYPTED, PASS_ENCRYPTED);
	}
}
