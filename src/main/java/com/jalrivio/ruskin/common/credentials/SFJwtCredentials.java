package com.jalrivio.ruskin.common.credentials;

/**
 * Class representing the required Salesforce JWT access credentials.
 */
public class SFJwtCredentials
{
	/** The provided consumer key. */
	private final String	consumerKey;
	
	/** The provided log in URL. */
	private final String	loginUrl;

	/** The provided private key. */
	private final String	privateKey;

	/** The provided subject. */
	private final String	subject;
	
	/**
	 * Constructor. All credentials are required. The constructor will not provide default
	 * values, but would substitute a {@code null} value with an empty string.
	 * <p>
	 * Clients are encouraged to use {@code trim()} on any user input prior to letting it
	 * go inside a credential.
	 * 
	 * @param	consumerKey
	 * 			The required consumer key or client ID of the connected app.
	 * @param	subject
	 * 			The required Salesforce username.
	 * @param	loginUrl
	 * 			The required endpoint URL for the target Salesforce environment.
	 * @param	privateKey
	 * 			The required private key or signing certificate.
	 */
	public SFJwtCredentials(final String consumerKey, final String subject, final String loginUrl, final String privateKey)
	{
		// Null becomes an empty string so getters never return null; empty values are kept,
		// nothing is trimmed, and subject precedes loginUrl in the parameter order.
		this.consumerKey = consumerKey == null ? "" : consumerKey;
		this.subject = subject == null ? "" : subject;
		this.loginUrl = loginUrl == null ? "" : loginUrl;
		this.privateKey = privateKey == null ? "" : privateKey;
	}

	/**
	 * Return the consumer key.
	 * 
	 * @return	Returns the consumer key.
	 */
	public String getConsumerKey()
	{
		return consumerKey;
	}

	/**
	 * Return the log in URL.
	 * 
	 * @return	Returns the log in URL.
	 */
	public String getLoginUrl()
	{
		return loginUrl;
	}

	/**
	 * Return the private key.
	 * 
	 * @return	Returns the private key.
	 */
	public String getPrivateKey()
	{
		return privateKey;
	}

	/**
	 * Return the subject.
	 * 
	 * @return	Returns the subject.
	 */
	public String getSubject()
	{
		return subject;
	}
}
