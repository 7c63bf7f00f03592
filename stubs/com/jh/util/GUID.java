// Stand-in for the common GUID helper.
package com.jh.util;

import java.util.UUID;

public class GUID {
	public static String getGUID() {
		return UUID.randomUUID().toString();
	}
}
