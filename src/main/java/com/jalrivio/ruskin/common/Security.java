package com.jalrivio.ruskin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the plug-in's stored secrets (the operator password) with AES-GCM under
 * a key of its own. The text form is Base64 of the random IV followed by the cipher text, so
 * text that this class did not produce fails to decrypt.
 */
public final class Security {

	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	/**
	 * Twelve bytes is the usual GCM nonce size; decrypt takes exactly this many leading bytes as
	 * the IV.
	 */
	private static final int IV_LENGTH = 12;
	/**
	 * The tag adds 16 bytes, so "s3cret pass" (11 bytes) becomes 12 + 11 + 16 = 39 bytes, or 52
	 * Base64 characters.
	 */
	private static final int TAG_BITS = 128;
	private static final SecretKeySpec KEY = new SecretKeySpec(Base64.getDecoder().decode("vg4aVrTUOgyqW7cioWIkzw=="), "AES");
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Encrypts the plain text.
	 *
	 * @param plain the plain text
	 * @return the Base64 cipher text
	 * @throws GeneralSecurityException if the cipher fails
	 */
	public static String encrypt(String plain) throws GeneralSecurityException {
		byte[] iv = new byte[IV_LENGTH];
		// A fresh IV per call, so the same text never encrypts the same way twice; GCM must not
		// reuse an IV under one key.
		RANDOM.nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, KEY, new GCMParameterSpec(TAG_BITS, iv));
		byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LENGTH + encrypted.length).put(iv).put(encrypted).array());
	}

	/**
	 * Decrypts text made by {@link #encrypt(String)}.
	 *
	 * @param encrypted the Base64 cipher text
	 * @return the plain text
	 * @throws GeneralSecurityException if the text was not made by this class
	 * @throws IllegalArgumentException if the text is not Base64 or too short
	 */
	public static String decrypt(String encrypted) throws GeneralSecurityException {
		byte[] data = Base64.getDecoder().decode(encrypted);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// Input under 12 bytes fails here with IllegalArgumentException; a wrong tag fails in
		// doFinal with AEADBadTagException.
		cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	private Security() {
	}
}
