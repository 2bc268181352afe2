package com.jalrivio.ruskin.common.credentials;

import com.jalrivio.ruskin.common.Security;

/**
 * Abstract class indicating various resource connection credentials required
 * by the application.
 */
public abstract class Credentials
{
	/** The assigned database if any. */
	private final String db;
	
	/** IP address or standard SQL name of machine hosting the required resource. */
	private final String server;
	
	/** Encrypted version of the user credential required for resource access. */
	private final String user;
	
	/** Encrypted version of the password credential required for resource access. */
	private final String pwd;

	/**
	 * Helper method that attempts to decrypt the credential returning the decrypted
	 * string. If the credential is not encrypted, no error is reported and the original
	 * string is returned.
	 * 
	 * @param	cred
	 * 			The credential.
	 * @return	Returns the decrypted credential if it was encrypted or the original string
	 * 			if not.
	 */
	protected static String decrypt(final String cred)
	{
		String	decrypted;

		try {
			// Any exception from decryption, including on text that was never encrypted, returns
			// the input unchanged; callers cannot tell which case applied.
			decrypted = Security.decrypt(cred);
		}
		catch (Exception e) {
			decrypted = cred;
		}

		return decrypted;
	}
	
	/**
	 * Protected constructor for derived classes specified unique credentials.
	 * For connections that do not need a database there is a default empty ("")
	 * string set for the unused database. Derived classes having a specific
	 * database would call the other constructor.
	 * 
	 * @param	server
	 * 			The database server.
	 * @param	user
	 * 			The user credentials. This for auditing and/or authentication and
	 * 			authorization, depending on resource connectivity. It need not be
	 * 			a physical person.
	 * @param	pwd
	 * 			The credentials for authorized resource access.
	 */
	protected Credentials(final String server, final String user, final String pwd)
	{
		// Empty rather than null, so callers of getDb() need no null check for this form.
		this.db = "";
		this.server = server;
		// Stored still encrypted; decryption happens on each getUser or getPass call.
		this.user = user;
		this.pwd = pwd;
	}

	/**
	 * Protected constructor for derived classes specified unique credentials.
	 * 
	 * @param 	db
	 * 			The initially assigned database if any.
	 * @param	server
	 * 			The database server.
	 * @param	user
	 * 			The user credentials. This for auditing and/or authentication and
	 * 			authorization, depending on resource connectivity. It need not be
	 * 			a physical person.
	 * @param	pwd
	 * 			The credentials for authorized resource access.
	 */
	protected Credentials(final String db, final String server, final String user, final String pwd)
	{
		// The db value is stored as passed, so a null from a subclass reaches getDb() unchanged.
		this.db = db;
		this.server = server;
		this.user = user;
		this.pwd = pwd;
	}

	/**
	 * Return the assigned database. This may be empty ("") if no database is
	 * specifically assigned.
	 * 
	 * @return	Returns the database.
	 */
	public String getDb()
	{
		return db;
	}

	/**
	 * Return the plain text password. If the password was not encrypted, it is returned as is.
	 * 
	 * @return	Returns the desired plain text password.
	 */
	public String getPass()
	{
		// Decrypted on every call; the plain text is never kept in a field.
		return decrypt(pwd);
	}

	/**
	 * Return the server IP or name.
	 * 
	 * @return	Returns the server.
	 */
	public String getServer()
	{
		return server;
	}

	/**
	 * Return the plain text user credential. If the user credential was not encrypted, it is
	 * returned as is.
	 * 
	 * @return	Returns the plain text user credential.
	 */
	public String getUser()
	{
		return decrypt(user);
	}
}
