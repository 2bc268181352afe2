package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the {@code xcal}
 * Postgres database.
 */
public class XcalPgDbCredentials extends CalibrationCredentials
{
	/** AES encrypted user credential. */
	private final static String	USER_ENCRYPTED = "/FYZNmlpRYSVcjNAtaf6cQ==";

	/** AES encrypted password credential. */
	private final static String	PASS_ENCRYPTED = "/FYZNmlpRYSVcjNAtaf6cQ==";

	/**
	 * Constructor
	 */
	public XcalPgDbCredentials(final String db, final String server)
	{
		// Replaces the default calibration credentials with its own pair; db and server are passed
		// through unchanged.
		super(db, server, USER_ENCRYPTED, PASS_ENCRYPTED);
	}
}
