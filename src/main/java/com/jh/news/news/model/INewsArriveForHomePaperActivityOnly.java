/*
 * News callback implemented by HomePaperActivity, registered through setmINewsArrive.
 */
package com.jh.news.news.model;

public interface INewsArriveForHomePaperActivityOnly {
	void hasNewsForHomePaperActivityOnly(String firstPartId, String partId);
}
