package com.jalrivio.ruskin.common.salesforce;

import com.sforce.soap.enterprise.sobject.ServiceAction__c;

import java.util.Calendar;

/**
 * A ServiceAction__c identifies new features, calibration updates or upgrades for an
 * instrument.  The ServiceAction__c is downloaded from SalesForce as an object.
 *
 */
public class SFServiceAction {

	//**************************************************************************************
	// Constants
    //**************************************************************************************
    public static final String SERVICE_ACTION_QUERY =
        "        SELECT ClosedDate__c, Comments__c, ConnectionReceivedId, ConnectionSentId, CreatedById,\n" +
        "            CreatedDate, CurrencyIsoCode, EffectivityDate__c, ExpiryDate__c, Id, Instrument__c,\n" +
        "            IsDeleted, LastModifiedById, LastModifiedDate, Location__c, Name, NewPartNumber__c,\n" +
        "            QuietAction__c, Resolution__c, ServiceDetail__c, SourceWorkOrder__c, Source__c,\n" +
        "            State__c, SystemModstamp, TypeUrl__c, Type__c\n" +
        "        FROM ServiceAction__c\n" +
        "        WHERE Instrument__c IN (SELECT Id FROM Instrument2__c WHERE Name = '%s')\n";
    
    //**************************************************************************************    
    // Members
    //**************************************************************************************
    
    /** The date the ServiceAction was closed */
    private Calendar closedDate;
    /** Comments related to the Service Action. */
    private String comments;
    /** Internal SF receiving id */
    private String connectionReceivedId;
    /** Internal SF sending id */
    private String connectionSentId;
    /** SF id of creator */
    private String createdById;
    /** Creation date and time */
    private Calendar createdDate;
    /** When this Service Action becomes effective */
    private Calendar effectivityDate;
    /** Expired/Obsolete and should not be applied once it passes this date. */
    private Calendar expiryDate;
    /** Unique identification of this object */
    private String id;
    /** Relationship to instrument this applies to. */
    private String instrument;
    /** Audit flag indicating that it has been deleted */
    private boolean isDeleted;
    /** Flag indicating if this is a quiet action. */
    private boolean isQuietAction;

    /** Audit record */
    private String lastModifiedById;
    /** Audit record date of last update */
    private Calendar lastModifiedDate;
    /** Where the action takes place (e.g. Field)*/
    private String location;
    /** Name of this Service Action */
    private String name;
    /** If a part number is changed, this field contains the new part number. */
    private String newPartNumber;
    /** The resolution of this Service Action. */
    private String resolution;
    /** Service detail */
    private String serviceDetail;
    /** Source of this Service Action */
    private String source;
    /** The Work Order that originally sourced the field */
    private String sourceWorkOrder;
    /** The state of the service action */
    private String state;
    /** Salesforce column for reporting */
    private Calendar systemModstamp;
    /** Service Action type */
    private String type;
    /** Service Action type URL */
    private String typeUrl;
    /** Holds the JSON file to be applied. */
    private String json;

    //**************************************************************************************    
    // Class Methods
    //**************************************************************************************
    
	//**************************************************************************************
	/**
	 * Get the service action fields to place into the object from the salesforce object.
	 * 
	 * @param sfAction - The service action from salesforce.
	 */
	public SFServiceAction(ServiceAction__c sfAction)
	{
		// Every field is copied one to one from the Salesforce record; json is never set here and
		// stays null until setJson is called, so hasJsonFile is false for a freshly downloaded
		// action.
		id = sfAction.getId();
		// The date fields pass through calendarFrom, which returns its argument as is, so these
		// fields hold the same Calendar objects the Salesforce record holds and may be null.
		closedDate = calendarFrom(sfAction.getClosedDate__c());
		comments = sfAction.getComments__c();
		connectionReceivedId = sfAction.getConnectionReceivedId();
		connectionSentId = sfAction.getConnectionSentId();
		createdById = sfAction.getCreatedById();
		createdDate = calendarFrom(sfAction.getCreatedDate());
		effectivityDate = calendarFrom(sfAction.getEffectivityDate__c());
		expiryDate = calendarFrom(sfAction.getExpiryDate__c());
		instrument = sfAction.getInstrument__c();
		// The Salesforce Boolean may be null; booleanFrom maps null to false so the primitive
		// field never throws on unboxing.
		isDeleted = booleanFrom(sfAction.getIsDeleted());
		lastModifiedById = sfAction.getLastModifiedById();
		lastModifiedDate = calendarFrom(sfAction.getLastModifiedDate());
		location = sfAction.getLocation__c();
		name = sfAction.getName();
		newPartNumber = sfAction.getNewPartNumber__c();
		// A missing QuietAction__c value is treated as not quiet.
		isQuietAction = booleanFrom(sfAction.getQuietAction__c());
		resolution = sfAction.getResolution__c();
		serviceDetail = sfAction.getServiceDetail__c();
		sourceWorkOrder = sfAction.getSourceWorkOrder__c();
		source = sfAction.getSource__c();
		state = sfAction.getState__c();
		// systemModstamp is read straight from the record without calendarFrom; the result is the
		// same object either way.
		systemModstamp = sfAction.getSystemModstamp();
		typeUrl = sfAction.getTypeUrl__c();
		type = sfAction.getType__c();
	}

    //**************************************************************************************
	/**
	 * Get the closedDate.
	 *
	 * @return The closedDate.
	 */
	public Calendar getClosedDate()
	{
		return closedDate;
	}

    //**************************************************************************************
	/**
	 * Get the comments.
	 *
	 * @return The comments.
	 */
	public String getComments()
	{
		// Null comments are returned as an empty string so callers can append or display them
		// without a null check; the field itself keeps the null.
		return comments == null ? "" : comments;
	}

    //**************************************************************************************
	/**
	 * Get the connectionReceivedId.
	 *
	 * @return The connectionReceivedId.
	 */
	public String getConnectionReceivedId()
	{
		return connectionReceivedId;
	}

    //**************************************************************************************
	/**
	 * Get the connectionSentId.
	 *
	 * @return The connectionSentId.
	 */
	public String getConnectionSentId()
	{
		return connectionSentId;
	}

    //**************************************************************************************
	/**
	 * Get the createdById.
	 *
	 * @return The createdById.
	 */
	public String getCreatedById()
	{
		return createdById;
	}

    //**************************************************************************************
	/**
	 * Get the createdDate.
	 *
	 * @return The createdDate.
	 */
	public Calendar getCreatedDate()
	{
		return createdDate;
	}

    //**************************************************************************************
	/**
	 * Get the effectivityDate.
	 *
	 * @return The effectivityDate.
	 */
	public Calendar getEffectivityDate()
	{
		return effectivityDate;
	}

    //**************************************************************************************
	/**
	 * Get the expiryDate.
	 *
	 * @return The expiryDate.
	 */
	public Calendar getExpiryDate()
	{
		return expiryDate;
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
	 * Get the instrument.
	 *
	 * @return The instrument.
	 */
	public String getInstrument()
	{
		return instrument;
	}

    //**************************************************************************************
	/**
	 * Get the json.
	 *
	 * @return The json.
	 */
	public String getJson()
	{
		return json;
	}

    //**************************************************************************************
	/**
	 * Get the lastModifiedById.
	 *
	 * @return The lastModifiedById.
	 */
	public String getLastModifiedById()
	{
		return lastModifiedById;
	}

    //**************************************************************************************
	/**
	 * Get the lastModifiedDate.
	 *
	 * @return The lastModifiedDate.
	 */
	public Calendar getLastModifiedDate()
	{
		return lastModifiedDate;
	}

    //**************************************************************************************
	/**
	 * Get the location.
	 *
	 * @return The location.
	 */
	public String getLocation()
	{
		return location;
	}

    //**************************************************************************************
	/**
	 * Get the name.
	 *
	 * @return The name.
	 */
	public String getName()
	{
		return name;
	}

    //**************************************************************************************
	/**
	 * Get the newPartNumber.
	 *
	 * @return The newPartNumber.
	 */
	public String getNewPartNumber()
	{
		return newPartNumber;
	}

    //**************************************************************************************
	/**
	 * Get the resolution.
	 *
	 * @return The resolution.
	 */
	public String getResolution()
	{
		return resolution;
	}

    //**************************************************************************************
	/**
	 * Get the serviceDetail.
	 *
	 * @return The serviceDetail.
	 */
	public String getServiceDetail()
	{
		return serviceDetail;
	}

    //**************************************************************************************
	/**
	 * Get the source.
	 *
	 * @return The source.
	 */
	public String getSource()
	{
		return source;
	}

    //**************************************************************************************
	/**
	 * Get the sourceWorkOrder.
	 *
	 * @return The sourceWorkOrder.
	 */
	public String getSourceWorkOrder()
	{
		return sourceWorkOrder;
	}

    //**************************************************************************************
	/**
	 * Get the state.
	 *
	 * @return The state.
	 */
	public String getState()
	{
		return state;
	}

    //**************************************************************************************
	/**
	 * Get the systemModstamp.
	 *
	 * @return The systemModstamp.
	 */
	public Calendar getSystemModstamp()
	{
		return systemModstamp;
	}

    //**************************************************************************************
	/**
	 * Get the type.
	 *
	 * @return The type.
	 */
	public String getType()
	{
		return type;
	}

    //**************************************************************************************
	/**
	 * Get the typeUrl.
	 *
	 * @return The typeUrl.
	 */
	public String getTypeUrl()
	{
		return typeUrl;
	}

    //**************************************************************************************
	/**
	 * Check if json file exists.
	 *
	 * @return true if there is a json text file, false otherwise.
	 */
	public boolean hasJsonFile()
	{
		return json != null;
	}

    //**************************************************************************************
	/**
	 * Check if the Service Action is to be applied in the field: its location is Field, its
	 * state is effective, it has a JSON file, and it is effective and not expired as of the
	 * given date.
	 * 
	 * @param asOfDate - The date to check against.
	 * 
	 * @return true if it is actionable, false otherwise.
	 */
	public boolean isActionable(Calendar asOfDate)
    {
	    // All five conditions must hold; a null location is not Field. The effectivity and expiry
	    // checks are inclusive, so an action is actionable on both its effectivity date and its
	    // expiry date.
	    if ("Field".equals(location) && isStateEffective() && hasJsonFile() && isEffective(asOfDate) && !isExpired(asOfDate))
	    {
	        return true;
	    }
	    return false;
    }
    
    //**************************************************************************************
    /**
     * Does this Service Action apply in the field, but is in a factory configurable state.
     * 
     * @return true if it is factory configurable.
     */
    public boolean isConfigurable()
    {
        // Dates and the JSON file are not checked here.
        if ("Field".equals(location) && isFactoryConfigurableState())
        {
            return true;
        }
        return false;
    }
    
    //**************************************************************************************
	/**
	 * Returns true if it's been deleted, false otherwise.
	 * 
	 * @return return true if it's been deleted, false otherwise.
	 */
	public boolean isDeleted()
	{
		return isDeleted;
	}

    //**************************************************************************************
    /**
     * Check if the SF object is effective as of the specified date.
     * 
     * @return True if they are effective, false otherwise.
     */
    public boolean isEffective(Calendar asOfDate)
    {
        // A missing effectivity date means always effective. Calendar.equals compares the instant
        // and also the calendar settings such as time zone, so equal instants in different zones
        // fall to the before test and are not counted as equal.
        if (effectivityDate == null || effectivityDate.before(asOfDate) || effectivityDate.equals(asOfDate))
        {
            return true;
        }
        return false;
    }
    
    //**************************************************************************************

	/**
	 * Check if the SF object is expired
	 * 
	 * @return True if they are expired, false otherwise.
	 */
	public boolean isExpired(Calendar asOfDate)
	{
		// A missing expiry date means never expired. The action expires only strictly after the
		// expiry instant, so asOfDate equal to expiryDate is still not expired.
		if (expiryDate != null && asOfDate.after(expiryDate))
		{
			return true;
		}
		return false;
	}
	//**************************************************************************************
    /**
     * This determines if the state is "factory configurable only".
     * 
     * @return True is it's configurable only at the factory.
     */
    private boolean isFactoryConfigurableState()
    {
        // The state string is passed to ServiceActionState.of as stored, which may be null when
        // the record had no state.
        return ServiceActionState.of(state).isFactoryConfigurableState();
    }
    
    //**************************************************************************************
	/**
	 * Is this a quiet action.
	 * 
	 * @return true if it is a quiet action, false otherwise.
	 */
	public boolean isQuietAction()
	{
		return isQuietAction;
	}

    //**************************************************************************************
    /**
     * This determines if the state is an effective one.
     * 
     * @return True if the state is effective, false otherwise.
     */
    private boolean isStateEffective()
    {
        return ServiceActionState.of(state).isEffective();
    }
    //**************************************************************************************

	/**
	 * Sets the comments
	 * 
	 * @param comments The comments
	 */
	public void setComments(String comments)
	{
		this.comments = comments;
	}

    //**************************************************************************************
	/**
	 * Sets the comms received id
	 * 
	 * @param connectionReceivedId The id of the comms connection receiving data.
	 */
	public void setConnectionReceivedId(String connectionReceivedId)
	{
		this.connectionReceivedId = connectionReceivedId;
	}

    //**************************************************************************************
	/**
	 * Sets the comms sent id
	 *
	 * @param connectionSentId The id of the comms connection sending data.
	 */
	public void setConnectionSentId(String connectionSentId)
	{
		this.connectionSentId = connectionSentId;
	}

    //**************************************************************************************
	/**
	 * Sets the date from which this Service Action is effective.
	 * 
	 * @param effectivityDate The effectivity date.
	 */
	public void setEffectivityDate(Calendar effectivityDate)
	{
		this.effectivityDate = effectivityDate;
	}

    //**************************************************************************************
	/**
	 * Sets the expiry date.  Once expired, the Service Action is not actionable.
	 * 
	 * @param expiryDate The expiry date.
	 */
	public void setExpiryDate(Calendar expiryDate)
	{
		this.expiryDate = expiryDate;
	}

    //**************************************************************************************
	/**
	 * Add the JSON string to the ServiceAction object.
	 *
	 * @param json The JSON string mapping for the ServiceAction.
	 */
	public void setJson(String json)
	{
		this.json = json;
	}
	
	//**************************************************************************************

	/**
	 * Set the isQuiet flag.
	 * 
	 * @param isQuiet The isQuiet flag.
	 */
	public void setIsQuiet(boolean isQuiet)
	{
		this.isQuietAction = isQuiet;
	}

    //**************************************************************************************
    /**
     * Set the salesforce id of the instrument.
     * 
     * @param instrument The instrument salesforce id.
     */
     public void setInstrument(String instrument)
     {
             this.instrument = instrument;
     }

    //**************************************************************************************
     /**
      * Set the resolution of this Service Action.
      * 
      * @param serviceActionResolution The Service Action resolution.
      */
     public void setResolution(ServiceActionResolution serviceActionResolution)
     {
         // The enum value is reduced to its string form, so resolution always holds a plain string
         // whether it came from Salesforce or from here.
         resolution = serviceActionResolution.get();
     }

    //**************************************************************************************
     /**
      * Set the service detail.
      * 
      * @param serviceDetail The service detail.
      */
     public void setServiceDetail(String serviceDetail)
     {
         this.serviceDetail = serviceDetail;
     }
     
     //**************************************************************************************
     /**
      * Set the source of this Service Action.
      * 
      * @param source The source.
      */
     public void setSource(String source)
     {
         this.source = source;
     }
	
    //**************************************************************************************
	/**
	 * Sets the state
	 *
	 * @param state The Service Action state.
	 */
	public void setState(ServiceActionState state)
	{
		// state is stored as a string so it can be written back to State__c unchanged and
		// converted again by ServiceActionState.of when checked.
		this.state = state.get();
	}
    //**************************************************************************************
    /**
     * Turn this into a SalesForce object.
     * 
     * @return The SalesForce service action.
     */
    public ServiceAction__c toSalesForce()
    {
        // Only the fields a caller can change here, plus the id and the instrument and source
        // references, are written back; audit fields, name, location, type and the other read-only
        // columns are left unset on the outgoing object.
        ServiceAction__c sfAction = new ServiceAction__c();
        // The id identifies the existing record, so the returned object can be used to update it.
        sfAction.setId(id);
        sfAction.setClosedDate__c(closedDate);
        sfAction.setComments__c(comments);
        sfAction.setConnectionReceivedId(connectionReceivedId);
        sfAction.setConnectionSentId(connectionSentId);
        sfAction.setEffectivityDate__c(effectivityDate);
        sfAction.setExpiryDate__c(expiryDate);
        sfAction.setInstrument__c(instrument);
        sfAction.setResolution__c(resolution);
        sfAction.setServiceDetail__c(serviceDetail);
        sfAction.setSourceWorkOrder__c(sourceWorkOrder);
        sfAction.setSource__c(source);
        sfAction.setState__c(state);
        // isQuietAction is a primitive and is always sent, as true or false, even when Salesforce
        // had no value.
        sfAction.setQuietAction__c(isQuietAction);
        
        return sfAction;
    }
    
    //**************************************************************************************

	/**
	 * Return true/false based on the designation passed in.
	 * 
	 * @param Value passed in.
	 * @return Boolean passed in or false if null passed in.
	 */
	private boolean booleanFrom(Boolean Value)
	{
		// Null counts as false, so an unset checkbox and an explicit false behave the same.
		if (Value != null && Value.booleanValue())
		{
			return true;
		}
		return false;
	}
	
    //**************************************************************************************
	/**
	 * Get the Java Calendar from the SF Calendar, unchanged.
	 * 
	 * @param SFCalendar Salesforce Calendar
	 * @return This object equivalent.
	 */
	private Calendar calendarFrom(Calendar SFCalendar)
	{
		// No conversion or copy is made; a caller changing the returned Calendar changes the same
		// object the Salesforce record refers to.
		return SFCalendar;
	}

	//**************************************************************************************
}
