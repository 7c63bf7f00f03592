/*
 * Callback told that a news message arrived, with its first-part and part ids.
 */
package com.jh.news.news.model;

public interface INewsArrive {
	void hasNews(String firstPartId, String partId);
}
