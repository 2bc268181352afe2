/*
 * Checks that Security round-trips only its own cipher text and that the credential classes return
 * their stored values unchanged. It also checks that SFCredentialProvider hands back an explicitly
 * set credential or, after null, a default one. The host is started first through HostTestBase
 * because SFCredentials reads its server from the preferences.
 */
package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalrivio.ruskin.common.credentials.ArenaCredentials;
import com.jalrivio.ruskin.common.credentials.SFCredentials;
import com.jalrivio.ruskin.common.credentials.TcalCredentials;
import com.jalrivio.ruskin.common.preferences.RBRPreferences;
import com.jalrivio.ruskin.common.salesforce.SFCredentialProvider;

import org.junit.jupiter.api.Test;

class CredentialsTest extends HostTestBase {

	@Test
	void securityDecryptsOnlyWhatItEncrypted() throws Exception {
		// Each encrypt call uses a fresh random IV, so the test compares against the decrypted
		// text, never against a fixed cipher text.
		String encrypted = Security.encrypt("s3cret pass");

		assertNotEquals("s3cret pass", encrypted);
		assertEquals("s3cret pass", Security.decrypt(encrypted));
		// This decodes to 16 bytes, which leaves too little after the 12-byte IV for the 128-bit
		// tag, so decryption must fail.
		assertThrows(Exception.class, () -> Security.decrypt("WU3c//2LdSGKjgt4IY8MMp=="));
		// Invalid Base64 fails in the decoder with IllegalArgumentException, before any cipher
		// work.
		assertThrows(Exception.class, () -> Security.decrypt("not base64!"));
	}

	@Test
	void encryptedConstantsComeBackAsGiven() {
		// The getters return the stored encrypted constants as they are, without decrypting them.
		assertEquals("WU3c//2LdSGKjgt4IY8MMp==", new ArenaCredentials().getPass());
		TcalCredentials tcal = new TcalCredentials("tcal-server");
		assertEquals("e7uiyy//fF6fkPuLwU5arQ==", tcal.getUser());
		assertEquals("tcal", tcal.getDb());
	}

	@Test
	void salesforceCredentialsPassPlainValuesThrough() throws Exception {
		SFCredentials plain = new SFCredentials("api-user", "api-pass", "api-token");
		assertEquals("api-user", plain.getUser());
		assertEquals("api-pass", plain.getPass());
		assertEquals("api-token", plain.getToken());
		assertEquals(RBRPreferences.getSalesforceEndpoint(), plain.getServer());
		// A token produced by Security.encrypt comes back as plain text from getToken.
		assertEquals("api-token", new SFCredentials("u", "p", Security.encrypt("api-token")).getToken());

		SFCredentialProvider.setCredentials(plain);
		assertSame(plain, SFCredentialProvider.getCredentials());
		// Clearing the credential with null makes the provider fall back to a default whose user
		// is a stored constant.
		SFCredentialProvider.setCredentials(null);
		assertEquals("OcX9DfBTmqqsubJUVALy/Fa4PpfY6i2T+CpPe7Pw53B=", SFCredentialProvider.getCredentials().getUser());
	}
}
