/*
 * Supplies localized UI strings as public static fields that NLS fills in once, when the class
 * loads, from the properties bundle named by BASE_NAME. Callers read a field directly, or pass it
 * to NLS.bind to fill in placeholders.
 */
package com.jalrivio.ruskin.common.l10n;

import org.eclipse.osgi.util.NLS;

/**
 * NLS is used at run-time by Equinox to pick the correct
 * messages_xx_xx properties file.
 * <p>
 * To use this class:
 * 
 * <pre>
 * String str = Messages.ThisMessage;
 * str = NLS.bind(Messages.BLUE, &quot;foo&quot;);
 * str = NLS.bind(Messages.BLUE, i);
 * </pre>
 */
public class Messages extends NLS {
    
    /**
     * Each field name must equal a key in the messages properties files, because
     * initializeMessages assigns fields by name. Renaming a field means renaming its key in every
     * locale file.
     */
    public static String Log4JLogger_OUTGOING_DATA_PORT_ERROR;
    public static String RBRInstrumentState_ENABLED;
    public static String RBRInstrumentState_ENABLED_LOGGING;
    public static String RBRInstrumentState_ENABLED_MEM_FULL;
    public static String RBRInstrumentState_ENABLED_PAUSED;
    public static String RBRInstrumentState_ENABLED_POLLED;
    public static String RBRInstrumentState_ENABLED_SAMPLING;
    public static String RBRInstrumentState_ENABLED_STREAMING;
    public static String RBRInstrumentState_ENABLED_UNKNOWN;
    public static String RBRInstrumentState_STOPPED;
    public static String RBRInstrumentState_STOPPED_BATTERY_FAIL;
    public static String RBRInstrumentState_STOPPED_CONFIGURING;
    public static String RBRInstrumentState_STOPPED_ERASING;
    public static String RBRInstrumentState_STOPPED_ERROR;
    public static String RBRInstrumentState_STOPPED_FAILED;
    public static String RBRInstrumentState_STOPPED_INACTIVE;
    public static String RBRInstrumentState_STOPPED_MEM_FAULT;
    public static String RBRInstrumentState_STOPPED_MEM_FULL;
    public static String RBRInstrumentState_STOPPED_MEM_NOT_EMPTY;
    public static String RBRInstrumentState_STOPPED_NOT_ENABLED;
    public static String RBRInstrumentState_STOPPED_SCHEDULE_COMPLETE;
    public static String RBRInstrumentState_STOPPED_USER;

	/**
	 * The Gen4 state labels follow the same field-name-equals-key rule as the group above.
	 */
	public static String Gen4InstrumentState_DEPLOYMENT_SAMPLING;
	public static String Gen4InstrumentState_DEPLOYMENT_GATED;
	public static String Gen4InstrumentState_DEPLOYMENT_PAUSED;
	public static String Gen4InstrumentState_DEPLOYMENT_INACTIVE;
	public static String Gen4InstrumentState_INSTRUMENT_DISABLED;
	public static String Gen4InstrumentState_INSTRUMENT_ENABLED;
    
    /**
     * Resolved as a resource path within this package, so the properties files must sit beside
     * this class.
     */
    private static final String BASE_NAME = "com.jalrivio.ruskin.common.l10n.messages"; //$NON-NLS-1$

    static {
        // initialize resource bundle
        NLS.initializeMessages(BASE_NAME, Messages.class);
    }

    /**
     * Not instantiable; callers use only the static fields.
     */
    private Messages() {
    }
}
