/*
 * Callback given a parts message's raw JSON content, unchanged.
 */
package com.jh.news.news.model;

public interface IPartArrive {
	void hasPart(String content);
}
