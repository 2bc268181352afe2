/*
 * Maps each recognized command-line switch to its literal text, so that raw arguments can be
 * parsed into enum values.
 */
package com.jalrivio.ruskin.common;

import java.util.Objects;

public enum CommandLineArgument {

	DIAGNOSTIC("-diagnostic"),
	DEVELOPER("-developer"),
	RAD("-rad"),
	FACTORY("-factory"),
	HEADLESS("-headless"),
	TCAL("-tcal"),
	TCALSERVER("-tcalserver"),
	CALIBRATION("-calibration"),
	BIN2RSK("-bin2rsk"),
	UITEST("-uitest");

	/**
	 * Matches case-insensitively against each constant's parameter, so "-RAD" yields RAD. Null
	 * throws NullPointerException, and unmatched text throws IllegalArgumentException naming the
	 * value.
	 */
	public static CommandLineArgument fromString(String value) {

		Objects.requireNonNull(value);
		
		for (CommandLineArgument item : values()) {
			String parameter = item.getParameter();
			if (value.equalsIgnoreCase(parameter)) {
				return item;
			}
		}
		throw new IllegalArgumentException(String.format("'%s' is not a valid command line argument.", value));
	}
	
	private final String parameter;

	private CommandLineArgument(String parameter) {
		this.parameter = parameter;
	}

	public String getParameter() {
		return parameter;
	}
}
