package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the {@code datahosting}
 * database.
 */
public class DatahostingCredentials extends Credentials
{
	/** The URL for connecting to the database. */
	private static final String	SERVER = "jdbc:mysql://db-server.example/";
	
	/** AES encrypted user credential. */
	private final static String	USER_ENCRYPTED = "RYd9bnI+wJnKiJyPloWcxQ==";
	
	/** AES encrypted password credential. */
	private final static String	PASS_ENCRYPTED = "NOP01nR2KrS/bDbfQpqX7w==";
	
	/** The assigned database. */
	private final static String	DB = "datahosting";
	
	/**
	 * Constructor
	 */
	public DatahostingCredentials()
	{
		// SERVER holds a full JDBC URL prefix rather than a bare host name, with the database name
		// kept apart in DB.
		super(DB, SERVER, USER_ENCRYPTED, PASS_ENCRYPTED);
	}
}
