/*
 * Encrypts a string with AES under one fixed key built once at class load and hands the ciphertext
 * back as hexadecimal text; decrypt reverses each step, parsing the hex back to bytes and reading
 * the plaintext as UTF-8.
 */
package ixdano.util;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>쿠키에 담을 값을 AES로 암호화/복호화한다.</p>
 * 암호문은 쿠키에 그대로 들어갈 수 있도록 16진수 문자열로 주고받는다.
 */
public class AesUtil {
	
	/** 고정 키(16바이트, AES-128) */
	private static final SecretKeySpec KEY = new SecretKeySpec("ixdanoJlsUserKey".getBytes(StandardCharsets.UTF_8), "AES");
	
	public static String encrypt(String str) throws Exception
	{
		// A fresh Cipher per call, because a Cipher keeps state between init and doFinal and these
		// static methods may run concurrently.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, KEY);
		// PKCS5 padding rounds the UTF-8 bytes up to whole 16-byte blocks, so a 5-byte input gives
		// 16 bytes, or 32 hex characters.
		return HexFormat.of().formatHex(cipher.doFinal(str.getBytes(StandardCharsets.UTF_8)));
	}
	
	public static String decrypt(String str) throws Exception
	{
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, KEY);
		// Text that is not valid hex makes parseHex throw before any decryption is tried.
		return new String(cipher.doFinal(HexFormat.of().parseHex(str)), StandardCharsets.UTF_8);
	}
}
