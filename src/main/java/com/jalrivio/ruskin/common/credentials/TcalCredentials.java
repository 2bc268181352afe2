package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the {@code tcal}
 * calibration database.
 * Connect using the IP address or name of the desired {@code tcal} database server.
 */
public class TcalCredentials extends CalibrationCredentials
{
	/** The assigned database. */
	private final static String	DB = "tcal";
	
	/**
	 * Constructor
	 */
	public TcalCredentials(final String server)
	{
		// Fixed database name with the shared default calibration credentials; only the server
		// varies.
		super(DB, server);
	}
}
