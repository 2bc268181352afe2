package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to a calibration
 * database. Derived classes may use the default calibration credentials or specify
 * their own.
 */
public abstract class CalibrationCredentials extends Credentials
{
	/** AES encrypted default user credential. */
	private final static String	USER_ENCRYPTED = "e7uiyy//fF6fkPuLwU5arQ==";
	
	/** AES encrypted default password credential. */
	private final static String	PASS_ENCRYPTED = "Rv4pig3Z269seasRDW+ZgA==";
	
	/**
	 * Constructor. Uses the default calibration credentials.
	 * 
	 * @param	db
	 * 			The name of the database.
	 * @param	server
	 * 			The database server.
	 */
	protected CalibrationCredentials(final String db, final String server)
	{
		// Every subclass using this constructor shares the same default encrypted user and
		// password.
		super(db, server, USER_ENCRYPTED, PASS_ENCRYPTED);
	}

	/**
	 * Constructor. Friendly constructor for clients specifying their own credentials.
	 * 
	 * @param	db
	 * 			The name of the database.
	 * @param	server
	 * 			The IP address or name of the database.
	 * @param	userEncrypted
	 * 			The encrypted user credential required by the derived class.
	 * @param	passEncrypted
	 * 			The encrypted password credential required by the derived class.
	 */
	public CalibrationCredentials(final String db, final String server, final String userEncrypted, final String passEncrypted)
	{
		// Lets a subclass supply its own encrypted pair; values are stored as given and decrypted
		// only when read.
		super(db, server, userEncrypted, passEncrypted);
	}
}
