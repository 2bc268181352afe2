package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the credential info required for connecting to the {@code pcal}
 * calibration database.
 * Connect using the IP address or name of the desired {@code pcal} database server.
 */
public class PcalCredentials extends CalibrationCredentials
{
	/** The assigned database. */
	private final static String	DB = "pcal";
	
	/**
	 * Constructor
	 */
	public PcalCredentials(final String server)
	{
		// Fixed database name with the shared default calibration credentials; only the server
		// varies.
		super(DB, server);
	}
}
