package com.jh.util;

import java.util.UUID;

// Stand-in for the common GUID helper.
public class GUID {
	public static String getGUID() {
		return UUID.randomUUID().toString();
	}
}
