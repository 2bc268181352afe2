package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the ODO
 * calibration Postgres database.
 */
public class OdoPgDbCredentials extends CalibrationCredentials
{
	/** AES encrypted user credential. */
	private final static String	USER_ENCRYPTED = "1xhGtPy4QaxQiLOUiLMzow==";
	
	/** AES encrypted password credential. */
	private final static String	PASS_ENCRYPTED = "36LINezpfIsKka8Glca8tw==";
	
	/**
	 * Constructor
	 */
	public OdoPgDbCredentials(final String db, final String server)
	{
		// Overrides the default calibration credentials with its own pair; database and server are
		// the caller's.
		super(db, server, USER_ENCRYPTED, PASS_ENCRYPTED);
	}
}
