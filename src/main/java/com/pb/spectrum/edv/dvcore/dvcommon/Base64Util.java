package com.pb.spectrum.edv.dvcore.dvcommon;

import org.apache.commons.codec.binary.Base64;

public class Base64Util {

	/**
	 * Encodes a string
	 * 
	 * @param str
	 *            the string to encode
	 * @return the encoded string
	 */
	public static String encode(String str) {
		if (str != null)
			return new String(new Base64().encode(str.getBytes()));
		else
			return null;
	}

	/**
	 * Decodes a string
	 * 
	 * @param encodedStr
	 *            the string to decode
	 * @return the decoded string
	 */
	public static String decode(String encodedStr) {
		if (encodedStr != null)
			return new String(new Base64().decode(encodedStr.getBytes()));
		else
			return null;
	}

}
