package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the {@code ruskin_translations}
 * database.
 */
public class TranslationCredentials extends Credentials
{
	/** AES encrypted user credential. */
	private final static String	USER_ENCRYPTED = "/QSqeN72CsgrIgICuqfyQg==";
	
	/** AES encrypted password credential. */
	private final static String	PASS_ENCRYPTED = "/QSqeN72CsgrIgICuqfyQg==";

	/** The assigned database. */
	private final static String	DB = "ruskin_translations";

	/**
	 * Constructor
	 */
	public TranslationCredentials(final String server)
	{
		// The database name is fixed and only the server is supplied; the server value is stored
		// without any check.
		super(DB, server, USER_ENCRYPTED, PASS_ENCRYPTED);
	}
}
