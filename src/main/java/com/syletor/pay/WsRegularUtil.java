/*
 * Checks that a string is non-empty and uses only letters, digits, '_', '|' or '-'; null throws.
 */
package com.syletor.pay;

public class WsRegularUtil {

	public static boolean matchString(String str) {
		String regular = "^[a-z0-9A-Z_|-]+$";
		return str.matches(regular);
	}
}
