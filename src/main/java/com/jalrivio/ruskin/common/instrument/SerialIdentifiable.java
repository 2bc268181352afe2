package com.jalrivio.ruskin.common.instrument;

/**
 * Provides a generic interface to access the serial number of an instrument.
 */
public interface SerialIdentifiable
{
	/**
	 * Returns the serial number unique to the instrument.
	 *
	 * @return Returns the serial number of the instrument.
	 */
	public String getSerialID();
}
