// Stand-in for the common HTTP client: keeps its global settings.
package com.jh.net;

public class JHHttpClient {
	private static int retryTimes, connectTimeout, readTimeout;

	public static void setGlobalRetryTimes(int times) {
		retryTimes = times;
	}

	public static void setGlobalConnectTimeout(int timeout) {
		connectTimeout = timeout;
	}

	public static void setGlobalReadTimeout(int timeout) {
		readTimeout = timeout;
	}
}
