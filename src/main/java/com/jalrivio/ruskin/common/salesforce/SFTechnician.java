package com.jalrivio.ruskin.common.salesforce;

import com.sforce.soap.enterprise.sobject.Technician__c;

/**
 * This DataTransferObject reflects the Technician from database tables on
 * SalesForce.  It is also used to determine their level of permission.
 *
 */
public class SFTechnician {

    //**************************************************************************************    
    // Members
    //**************************************************************************************
    /** Salesforce row Id */
    private final String id;
    /** Logon name, and is always the Salesforce Name */
    private final String userName;
    /** Technician password */
    private final String password;
    /** Technicians first name */
    private final String firstName;
    /** Technicians last name */
    private final String lastName;
	/** Facility Id from Salesforce */
	private final String facilityId;
    /** Facility of the technician. */
    private SFFacility facility;
    /** Technician signature. */
    private SFAttachment signature;
    
    
    
    /** Permission to persist login */
    private boolean persistLoginPermission = true;
    /** Permission to configure an instrument */
    private boolean instrumentConfigurationPermission = false;
    /** Permission to run internal calibration routines */
    private boolean internalRBRCalibrationRoutinesPermission = false;
	/** Permission to do certain developer modes */
	private boolean developerPermission = false;
	/** Permission to do certain debug modes */
	private boolean debugPermission = false;
	
    //**************************************************************************************    
    // Class Methods
    //**************************************************************************************
    /**
     * Constructs this object from a SalesForce Technician.
     * 
     * @param technician The salesForce technician.
     */
    public SFTechnician(Technician__c technician)
    {
        this.id = technician.getId();
        this.userName = technician.getName();
        this.password = technician.getPassword__c();
        this.firstName = technician.getFirstName__c();
        this.lastName = technician.getLastName__c();
        this.facilityId = technician.getFacility__c();
        // The facility is fetched from Salesforce during construction, so building a technician
        // needs a connection; when the lookup fails, facility stays null and the facility getters
        // return their defaults.
        try {
            this.facility = SalesforceConnection.getFacility(facilityId);
        } catch (SalesforceException e) {
            //The facility stays unset if it cannot be retrieved.
        }
        
		// These getters return Boolean; a null Salesforce value throws NullPointerException on
		// unboxing, so the field initialisers above are always overwritten and never act as
		// defaults.
		this.persistLoginPermission = technician.getPermissionPersistLogin__c();
        this.instrumentConfigurationPermission = technician.getPermissionInstrumentConfiguration__c();
        this.internalRBRCalibrationRoutinesPermission = technician.getPermissionInternalCalibrationRoutines__c();
        this.developerPermission = technician.getPermissionDeveloper__c();
        this.debugPermission = technician.getPermissionDebug__c();
    }
    
    //**************************************************************************************
	/**
	 * Adds the technician signature.
	 *
	 * @param signature The technician oject signature.
	 */
	public void addSignature(SFAttachment signature)
	{
		this.signature = signature;
	}

    //**************************************************************************************
	/**
	 * Get the facility details.
	 *
	 * @return The facility details information.
	 */
	public String getFacilityDetails()
	{
		// Each facility getter returns a default when the lookup failed, so reports can still be
		// produced with an empty name, footer and logo.
		return facility == null ? "" : facility.toString();
	}

    /**
     * Returns the facility document size, LETTER if there is no facility.
     * 
     * @return The facility document size.
     */
    public String getFacilityDocumentSize()
    {
        // LETTER is the page size used when there is no facility.
        return facility == null ? "LETTER" : facility.getDocumentSize();
    }
    
    //**************************************************************************************
	/**
	 * Get the facility footer text.
	 *
	 * @return The facility footer text.
	 */
	public String getFacilityFooterText()
	{
		return facility == null ? "" : facility.getFooterText();
	}

    //**************************************************************************************
	/**
	 * Get the facilityId.
	 *
	 * @return The facilityId.
	 */
	public String getFacilityId()
	{
		return facilityId;
	}

    //**************************************************************************************
	/**
	 * Get the facility logo image file.
	 *
	 * @return The facility logo.
	 */
	public byte[] getFacilityLogo()
	{
		// An empty array rather than null lets callers test the length alone.
		return facility == null ? new byte[0] : facility.getLogo();
	}

    //**************************************************************************************
    /**
     * Returns the name of the facility
     * 
     * @return name of the facility
     */
    public String getfacilityName()
    {
        return facility == null ? "" : facility.getName();
    }
    //**************************************************************************************
    /**
     * Returns the first name, or the userName if there isn't one.
     * @return The first name.
     */
    public String getFirstName()
    {
        // Falls back to the Salesforce Name, which is also the logon name.
        return firstName == null ? userName : firstName;
    }

    //**************************************************************************************
	/**
	 * Returns the full name.
	 *
	 * @return full name.
	 */
	public String getFullName()
	{
		// Both names must be present; if either is null the whole user name is used, so a first
		// name is never shown alone.
		return firstName != null && lastName != null ? firstName + ' ' + lastName : getUserName();
	}

    //**************************************************************************************
	/**
	 * Get the id.
	 *
	 * @return The id.
	 */
	public String getId()
	{
		return id;
	}

    //**************************************************************************************
    /**
     * Returns the last name.
     * @return The last name.
     */
    public String getLastName()
    {
        return lastName;
    }
    
    //**************************************************************************************
    /**
     * Get the password
     * @return The password.
     */
    public String getPassword()
    {
        return password;
    }

    //**************************************************************************************
	/**
	 * Get the signature image file.
	 *
	 * @return The signature image.
	 */
	public byte[] getSignature()
	{
		// Both a missing attachment and an attachment with no body give an empty array.
		return signature == null || signature.getBody() == null ? new byte[0] : signature.getBody();
	}

/**
 * Returns the facility temperature tolerance.
 * 
 * @return The temperature tolerance.
 */
public double getTemperatureTolerance()
{
    // With no facility the tolerance is zero.
    return facility == null ? 0 : facility.getToleranceTemperature();
}

    //**************************************************************************************
    /**
     * Returns the Technician's Name.
     * @return The user name.
     */
    public String getUserName()
    {
        return userName;
    }
    
    //**************************************************************************************
    /**
     * Technician has Debug permission.
     * 
     * @return true if Debug permission, false otherwise.
     */
    public boolean hasDebugPermission()
    {
        return debugPermission;
    }
    
    //**************************************************************************************
	/**
	 * Returns permission for Developer routines.
	 *
	 * @return returns true if Developer, false otherwise.
	 */
    public boolean hasDeveloperPermission()
    {
    	return developerPermission;
    }
    
	//**************************************************************************************
    /**
     * Returns permission state to instrument configuration.
     * 
     * @return true if it also has permission to configure a instrument, false otherwise.
     */
    public boolean hasInstrumentConfigurationPermission()
    {
        return instrumentConfigurationPermission;
    }
    
    //**************************************************************************************
	/**
	 * Returns permission to persist their login.
	 * 
	 * @return true if it is permitted, false otherwise.
	 */
	public boolean hasPersistLoginPermission()
	{
		return persistLoginPermission;
	}
	
    //**************************************************************************************
	/**
	 * Returns permission state to internal calibration routines.
	 *
	 * @return true if it also has permission for internal calibration routines, false otherwise.
	 */
    public boolean hasRBRCalibrationRoutinePermission()
    {
    	return internalRBRCalibrationRoutinesPermission;
    }
    
    //**************************************************************************************
    /**
     * A calibration facility can do calibration of parameters.
     * 
     * @return True if it's a calibration facility, false otherwise.
     */
    public boolean isCalibrationFacility()
    {
        // False when there is no facility, so a failed facility lookup never grants calibration.
        return facility != null && facility.isCalibrationFacility();
    }

    //**************************************************************************************
    /**
     * Check if the technician's facility is a Tritech facility.
     * 
     * @return True if it is a Tritech facility, false otherwise.
     */
    public boolean isTritechFacility()
    {
        // False when there is no facility.
        return facility != null && facility.isTritechFacility();
    }

     //**************************************************************************************
    @Override
    public String toString()
    {
    	StringBuilder retval = new StringBuilder();
    	retval.append("userName: ").append(userName).append("\r\n");
    	// Null first or last names print as "null" here, unlike getFullName.
    	retval.append("Name: ").append(firstName).append(' ').append(lastName).append("\r\n");
    	retval.append("Facility: ").append(facility == null ? "" : facility.getName()).append("\r\n");
    	return retval.toString();
    }
}
