/*
 * Callback taking a theme style, which HomePaperActivity applies by recreating itself.
 */
package com.jh.news.start.activity;

public interface IFaceTheme {
	void faceChange(int style);
}
