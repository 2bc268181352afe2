package com.jalrivio.ruskin.common;

import com.jalrivio.ruskin.common.preferences.RBRPreferences;
import com.jalrivio.ruskin.common.salesforce.SFTechnician;
import com.jalrivio.ruskin.common.salesforce.SalesforceConnection;
import com.jalrivio.ruskin.common.salesforce.SalesforceException;

/**
 * The {@code StartUpFactory} may be used to check if there are valid user
 * credentials. Do not place any code here that would slow the application
 * startup time.
 */

public class StartUpFactory {
    
    /*
     * The Salesforce Technician that holds the current user's information.
     */
    private static SFTechnician tech = null;
    
    /**
     * Returns the current user password. This is the Salesforce operator
     * password.
     * 
     * @return plain text password
     */
    public static final String getPassword() {
        // Any decryption failure yields an empty password, which validateUser treats as no stored
        // credentials instead of throwing.
        try {
        	return Security.decrypt(RBRPreferences.getRuntimeOptionsPassword());
        }
        catch (Exception e) {
        	return "";
        }
    }
    
    /**
     * Returns the Salesforce Technician associated with the user's credentials.
     * This may return null if there are no valid user credentials.
     */
    public static SFTechnician getTechnician() {
        // Null until a validation succeeds, and set back to null by resetUserCredentials or any
        // failed validation with a non-empty name and password.
        return tech;
    }
    
    /**
     * Returns the current user name. This is the Salesforce operator user name.
     */
    private static final String getUser() {
    	return RBRPreferences.getRuntimeOptionsUser();
    }

    /**
     * Gets the user and password from preferences and validates the access
     * against Salesforce.
     * 
     * @return true if the user name and password are valid
     */
    public static final boolean hasValidUserCredentials() {
        try {
            // Connection errors are reported as invalid credentials, so callers only ever see true
            // or false.
            return validateUser();
        } 
        catch (SalesforceException e) {
            return false;
        }
    }
    
    /**
     * Attempt to login with the username and password.
     * 			
     * @param	userName	The given user name
     * @param	password	The given password
     * @return	Returns {@code true} if the username and password is valid.
     * @throws	SalesforceException 
     * 			If the SalesForce connection has problems.
     */
    public static boolean login(String userName, String password) throws SalesforceException {
    	boolean	loggedin = false;
    	
		// Credentials are stored only after Salesforce accepts them; a rejection also wipes any
		// user and password stored earlier.
		if (validateUser(userName, password)) {
			// Remember current user.
			StartUpFactory.setUserName(userName);
			StartUpFactory.setUserPassword(password);
			loggedin = true;
		}
		else {
			StartUpFactory.resetUserCredentials();
		}
		
		return loggedin;
    }
     
    /**
     * Clears saved user credentials.
     */
    public static void resetUserCredentials() {
        // Both values become empty strings, so a later hasValidUserCredentials returns false
        // without contacting Salesforce.
        setUserName("");
        setUserDefaultPassword();
        tech = null;
    }
    
    /**
     * Sets the current user password to the default value.
     */
    public static final void setUserDefaultPassword() {
        setUserPassword("");
    }
    
    /**
     * Sets the current user name
     * 
     * @param userName
     *            the current user name
     */
    public static final void setUserName(String userName) {
    	RBRPreferences.setRuntimeOptionsUser(userName);
    }
    
    /**
     * Sets the current user password.
     * 
     * @param password
     *            the current user plain text password
     */
    public static final void setUserPassword(String password) {
        try {
            // Only the encrypted form is kept in preferences; if encryption fails, an empty
            // password is stored instead.
            RBRPreferences.setRuntimeOptionsPassword(Security.encrypt(password));
        } 
        catch (Exception e) {
        	RBRPreferences.setRuntimeOptionsPassword("");
        }
    }
    
	/**
	 * Checks the stored user name and password against Salesforce.
	 * 
	 * @return true if the user name and password are valid
	 * @throws SalesforceException 
	 * 			If the connection fails.
	 */
    private static boolean validateUser() throws SalesforceException
    {
    	return validateUser(getUser(), getPassword());
    }
    
	/**
	 * Checks the user name and password against Salesforce.
	 * 
	 * @param	userName
	 * 			The given user name
	 * @param	password
	 * 			The given password
	 * @return	Returns {@code true} if the username and password is valid.
	 * @throws SalesforceException 
	 * 			If the connection fails.
	 */
	private static boolean validateUser(String userName, String password) throws SalesforceException
	{
		boolean	valid = false;
		
        // An empty name or password skips the lookup and leaves tech as it was.
        if (!userName.isEmpty() && !password.isEmpty()) {
			// Always start with null.
			tech = null;
			// Because tech is cleared first, an exception thrown here leaves it null rather than
			// holding an earlier user's technician.
			tech = SalesforceConnection.getTechnician(userName);
			
			if (tech != null && tech.getPassword() != null) {
				// Exact, case-sensitive match against the password held by the technician record.
				if (tech.getPassword().equals(password)) {
		        	valid = true;
		        }
			}
			
			if (!valid) {
				// Make sure we start with null next time.
				tech = null;
			}
        }
        
        return valid;
	}
    
    /**
     * Utility class with only static methods, should never be instantiated.
     */
    private StartUpFactory() {
        // Prevent class from being instantiated.
    }
    
    /**
     * Validates the stored user credentials, loading the matching technician.
     */
    public static void initialize () {
        // Called only to load tech; the result is discarded.
        hasValidUserCredentials();
    }	
    
}
