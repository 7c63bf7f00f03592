// Stand-in for the common JSON helper; hands on to Gson.
package com.jh.util;

import com.google.gson.Gson;
import com.jh.exception.JHException;

public class GsonUtil {
	private static final Gson gson = new Gson();

	public static <T> T parseMessage(String json, Class<T> type) throws JHException {
		try {
			return gson.fromJson(json, type);
		} catch (RuntimeException e) {
			throw new JHException(e);
		}
	}

	public static String format(Object object) {
		return gson.toJson(object);
	}
}
